// Part of the PDF viewer replacement (see PDFView): run, it loads the configured document.
package com.github.barteksc.pdfviewer;

public class LoadRunnable implements Runnable {
    private final PDFView.Configurator configurator;

    public LoadRunnable(PDFView.Configurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public void run() {
        configurator.load();
    }
}
