// Replacement for the PDF viewer library, which can't be had here: only the members PdfActivity
// calls. PDFBox opens the document and renders its pages; this view stacks, scrolls and zooms them.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import gestures.GestureHandler;
import pdfhandle.PdfHandle;
import pdfsource.PdfSource;

public class PDFView extends FrameLayout {
    public boolean annotationRendering;
    public boolean antialiasing;
    public final GestureHandler gestureHandler;

    private final List<Bitmap> pages = new ArrayList<>();
    private final Paint paint = new Paint();
    private boolean swipeVertical;
    private int defaultPage;
    private int spacing;
    private PdfHandle handle;
    private float zoom = 1f;
    private float offsetX;
    private float offsetY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestureHandler = new GestureHandler(this);
    }

    /** The document to load, and settings that PdfActivity reads back. */
    public class Configurator {
        private final PdfSource source;
        private final String password;
        public int defaultPage;
        public boolean annotationRendering;
        public PdfHandle scrollHandle;
        public boolean antialiasing;
        public int spacing;

        public Configurator(PdfSource source, String password) {
            this.source = source;
            this.password = password;
        }

        void load() {
            PDFView.this.load(source, password);
        }
    }

    // PdfActivity clears the view's callbacks with these; nothing sets one, so none is kept.
    public static void a(PDFView view, Object callback) { }
    public static void d(PDFView view, Object callback) { }
    public static void e(PDFView view, Object callback) { }
    public static void f(PDFView view, Object callback) { }
    public static void g(PDFView view, Object callback) { }
    public static void h(PDFView view, Object callback) { }
    public static void i(PDFView view, Object callback) { }

    /** Spacing between pages, in dp. */
    public static void setSpacing(PDFView view, int spacingDp) {
        view.spacing = Math.round(spacingDp * view.getResources().getDisplayMetrics().density);
    }

    /** The colour shown where no page is. */
    public static void setInvalidPageColor(PDFView view, int color) {
        view.setBackgroundColor(color);
    }

    /** The page shown first once loaded, from 0. */
    public static void setDefaultPage(PDFView view, int page) {
        view.defaultPage = page;
    }

    /** The handle that tells the current page number, at the view's top end. */
    public static void setScrollHandle(PDFView view, PdfHandle handle) {
        view.handle = handle;
        if (handle != null) {
            view.addView(handle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
        }
    }

    /** Pages stacked top to bottom when true, else side by side. */
    public void setSwipeVertical(boolean swipeVertical) {
        this.swipeVertical = swipeVertical;
    }

    /** Clears the pages, zoom and position that a previous load left. */
    public void recycle() {
        pages.clear();
        zoom = 1f;
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    /** Renders every page, fitted to the view's width, and shows the default page. */
    private void load(PdfSource source, String password) {
        try (InputStream in = source.open(getContext());
             PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in), password)) {
            PDFRenderer renderer = new PDFRenderer(document);
            if (!annotationRendering) {
                renderer.setAnnotationsFilter(annotation -> false);
            }
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                float pageWidth = document.getPage(i).getCropBox().getWidth();
                BufferedImage image = renderer.renderImage(i, getWidth() > 0 ? getWidth() / pageWidth : 1f);
                int width = image.getWidth();
                int height = image.getHeight();
                Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                page.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
                pages.add(page);
            }
        } catch (IOException e) {
            Log.e("PDFView", "Load error", e);
            recycle();
            return;
        }
        float start = start(Math.min(defaultPage, pages.size() - 1));
        moveBy(swipeVertical ? 0 : start, swipeVertical ? start : 0);
    }

    /** Where page i starts along the scroll axis, unzoomed. */
    private float start(int i) {
        float start = 0;
        for (int k = 0; k < i; k++) {
            start += extent(pages.get(k)) + spacing;
        }
        return start;
    }

    private int extent(Bitmap page) {
        return swipeVertical ? page.getHeight() : page.getWidth();
    }

    /** Moves the pages by dx, dy pixels, kept within their bounds, and updates the handle. */
    public void moveBy(float dx, float dy) {
        float across = 0;
        for (Bitmap page : pages) {
            across = Math.max(across, swipeVertical ? page.getWidth() : page.getHeight());
        }
        float along = start(pages.size()) - spacing;
        offsetX = clamp(offsetX + dx, (swipeVertical ? across : along) * zoom - getWidth());
        offsetY = clamp(offsetY + dy, (swipeVertical ? along : across) * zoom - getHeight());
        if (handle != null && !pages.isEmpty()) {
            float position = (swipeVertical ? offsetY : offsetX) / zoom;
            int page = 0;
            float end = extent(pages.get(0)) + spacing;
            while (page + 1 < pages.size() && end <= position) {
                end += extent(pages.get(++page)) + spacing;
            }
            handle.setPageNum(page + 1);
        }
        invalidate();
    }

    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(value, max));
    }

    /** Zooms in about (x, y), or back out when zoomed in already. */
    public void toggleZoom(float x, float y) {
        float factor = zoom == 1f ? 2f : 1f / zoom;
        zoom *= factor;
        offsetX = (offsetX + x) * factor - x;
        offsetY = (offsetY + y) * factor - y;
        moveBy(0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(-offsetX, -offsetY);
        canvas.scale(zoom, zoom);
        paint.setAntiAlias(antialiasing);
        paint.setFilterBitmap(antialiasing);
        float start = 0;
        for (Bitmap page : pages) {
            canvas.drawBitmap(page, swipeVertical ? 0 : start, swipeVertical ? start : 0, paint);
            start += extent(page) + spacing;
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureHandler.gestureDetector.onTouchEvent(event);
        return true;
    }
}
