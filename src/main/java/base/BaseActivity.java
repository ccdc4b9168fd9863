package base;

import android.app.Activity;

/**
 * Base of the app's four screens. Nothing they call needs more than a plain Activity.
 */
public class BaseActivity extends Activity {
}
