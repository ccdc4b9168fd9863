// Part of the PDF viewer replacement (see PDFView): a document among the app's assets, opened with
// an AssetManager access mode.
package pdfsource;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PdfSource {
    private final String name;
    private final int accessMode;

    public PdfSource(String name, int accessMode) {
        this.name = name;
        this.accessMode = accessMode;
    }

    public InputStream open(Context context) throws IOException {
        if (name == null) {
            throw new FileNotFoundException("No document name");
        }
        return context.getAssets().open(name, accessMode);
    }
}
