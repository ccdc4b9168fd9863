// Part of the PDF viewer replacement (see PDFView): a drag scrolls the pages; with doubleTapEnabled,
// a double tap zooms in, and another zooms back.
package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;

public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public boolean doubleTapEnabled;
    public final GestureDetector gestureDetector;
    private final PDFView view;

    public GestureHandler(PDFView view) {
        this.view = view;
        gestureDetector = new GestureDetector(view.getContext(), this);
    }

    @Override
    public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
        view.moveBy(distanceX, distanceY);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (!doubleTapEnabled) {
            return false;
        }
        view.toggleZoom(event.getX(), event.getY());
        return true;
    }
}
