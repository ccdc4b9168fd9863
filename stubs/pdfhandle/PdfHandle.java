// Part of the PDF viewer replacement (see PDFView): the handle that tells the current page number.
package pdfhandle;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class PdfHandle extends TextView {
    public PdfHandle(Context context) {
        super(context);
        setBackgroundColor(0xCC333333);
        setTextColor(Color.WHITE);
        setPadding(24, 12, 24, 12);
    }

    public void setPageNum(int page) {
        setText(String.valueOf(page));
    }
}
