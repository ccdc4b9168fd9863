// Part of the PDF viewer replacement (see PDFView): run, it loads the configured document.
package com.github.barteksc.pdfviewer;

public class a_2 implements Runnable {
    private final PDFView.b_2 configurator;

    public a_2(PDFView.b_2 configurator) {
        this.configurator = configurator;
    }

    @Override
    public void run() {
        configurator.load();
    }
}
