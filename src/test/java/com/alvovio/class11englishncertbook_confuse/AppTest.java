/*
 * Robolectric tests that drive the app's screens by clicks, back presses and touch events, and
 * check the results. The checks cover the intent each screen records as started, whether the
 * screen is finishing, whether its banner has been taken off its container, and pixels drawn in
 * native graphics mode. Each screen is built from the intent the previous one recorded, which
 * mirrors how a user moves through the app. The ad calls run offline: no banner ever loads, and an
 * interstitial is ready only after makeInterstitialReady.
 */
package com.alvovio.class11englishncertbook_confuse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.c.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/** The app's screens, tapped as a user would, with real pixels for the PDF screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * Prefix of the store link; the share text and the rate intent's data must equal this prefix
     * plus getPackageName().
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private static MainActivity launch() {
        // setup() runs create, start, postCreate, resume and visible, so the layout and banner are
        // attached before any click.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String started(Activity activity) {
        // Pops the next recorded intent; it is null when nothing was started, so call this only
        // where a start is expected.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The README's start command: starts the manifest's launcher activity as a launcher would and
     * saves its screen to target/screen.png; then checks the home screen's banner and buttons.
     */
    @Test
    public void launcherStartsHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is resolved from the manifest, so this fails if the launcher activity
        // is not MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        View screen = main.getWindow().getDecorView();
        // Depends on setup() having laid out the decor view; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or this throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");

        // The banner never loads here, since loadBanner only reports failure, yet it must still be
        // the container's first child.
        assertEquals(main.banner, ((ViewGroup) main.findViewById(R.id.bannerContainer)).getChildAt(0));
        for (View button : new View[] {main.start, main.share, main.rate, main.policy}) {
            // isShown needs the button and every ancestor to be visible and attached to the
            // window.
            assertTrue(button.isShown() && button.hasOnClickListeners());
        }
    }

    @Test
    public void startWithoutAdOpensListAndFinishesHome() {
        MainActivity main = launch();
        main.start.performClick();
        assertEquals(ListActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
        // destroyBanner removes the banner from its parent, so a null parent shows the screen
        // destroyed it before leaving.
        assertNull(main.banner.getParent());
    }

    @Test
    public void startWithAdReadyOpensListOnlyOnceAdIsClosedOrFailsToShow() {
        // With true, onInterstitialAdClosed is called; with false, onInterstitialAdShowFailed is
        // called. Either must lead on to the list.
        for (boolean shown : new boolean[] {true, false}) {
            MainActivity main = launch();
            IronSource.makeInterstitialReady();
            main.start.performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
            assertFalse(main.isFinishing());
            // This does nothing unless showInterstitial turned the ready flag into showing, so the
            // check that follows also proves the click showed the ad.
            IronSource.closeInterstitial(shown);
            assertEquals(ListActivity.class.getName(), started(main));
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void shareOffersStoreLinkAsPlainText() {
        MainActivity main = launch();
        main.share.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE + main.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateViewsStoreLink() {
        MainActivity main = launch();
        main.rate.performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE + main.getPackageName(), view.getDataString());
    }

    @Test
    public void privacyLoadsPolicyAndBackReturnsHome() {
        MainActivity main = launch();
        main.policy.performClick();
        assertTrue(main.isFinishing());
        assertNull(main.banner.getParent());
        Intent open = shadowOf(main).getNextStartedActivity();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, open).setup().get();
        assertEquals(privacy.bannerLayout, ((ViewGroup) privacy.findViewById(R.id.bannerContainer)).getChildAt(0));
        WebView page = privacy.findViewById(R.id.v1);
        // Only the prefix is compared; the token after it is not checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://www.privacypolicygenerator.info/live.php?token="));

        // Back does not pop a back stack: it starts MainActivity, then finishes this screen.
        privacy.onBackPressed();
        assertNull(privacy.bannerLayout.getParent());
        assertEquals(MainActivity.class.getName(), started(privacy));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void everyCardOpensItsChapterOtherViewsDoNothingAndBackReturnsHome() {
        MainActivity main = launch();
        main.start.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        // Each card n must open the string chapter(n+1); for example, cardView19 expects
        // chapter20. A name missing from the resources gives id 0, then a null view and an
        // exception.
        int[] cards = {0, 1, 2, 3, 4, 5, 6, 7, 19, 20, 21, 22, 23, 24, 28, 29, 30, 31, 32, 33, 34, 35};
        for (int n : cards) {
            // A fresh screen is built for each card, because every click finishes the screen it
            // was made on.
            ListActivity screen = Robolectric.buildActivity(ListActivity.class, list).setup().get();
            String pkg = screen.getPackageName();
            screen.findViewById(screen.getResources().getIdentifier("cardView" + n, "id", pkg)).performClick();
            Intent pdf = shadowOf(screen).getNextStartedActivity();
            assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
            String chapter = screen.getString(screen.getResources().getIdentifier("chapter" + (n + 1), "string", pkg));
            // The message names the card that failed.
            assertEquals("cardView" + n, chapter, pdf.getStringExtra("name"));
            assertTrue(screen.isFinishing());
            assertNull(screen.banner.getParent());
        }

        ListActivity screen = Robolectric.buildActivity(ListActivity.class, list).setup().get();
        assertEquals(screen.banner, ((ViewGroup) screen.findViewById(R.id.bannerContainer)).getChildAt(0));
        // A view that is not a card must start nothing and leave the screen open.
        screen.onClick(screen.findViewById(R.id.bannerContainer));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertNull(screen.banner.getParent());
        assertEquals(MainActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    private static PdfActivity open(Intent intent) {
        // visible() attaches and lays out the viewer; idling the main looper runs whatever setup
        // posted before pixels or logs are read.
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return pdf;
    }

    private static int pixel(View view, int x, int y) {
        // x and y must lie inside the view, or getPixel throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void cardOpensChapterRenderedWithPageHandleAndDoubleTapZoom() {
        ListActivity list = Robolectric.setupActivity(ListActivity.class);
        list.findViewById(R.id.cardView0).performClick();
        PdfActivity pdf = open(shadowOf(list).getNextStartedActivity());
        ViewGroup viewer = pdf.findViewById(R.id.pdfviewer);

        // chapter1.pdf: a red rectangle on a white page, fitted to the view's width.
        int red = pixel(viewer, viewer.getWidth() / 2, 200);
        // An exact colour match depends on native graphics. At zoom 1 and offset 0 the page is
        // drawn as rendered, fitted to the view's width.
        assertEquals(Color.rgb(217, 43, 43), red);
        assertEquals(Color.WHITE, pixel(viewer, 20, 20));
        // The handle is the viewer's first child. With offset 0, moveBy finds page index 0 and
        // shows "1".
        assertEquals("1", ((TextView) viewer.getChildAt(0)).getText().toString());

        // The taps come 150 ms apart at one point, with each release 50 ms after its press. That
        // is close enough to count as a double tap, which calls toggleZoom(160, 200). Zoom goes
        // from 1 to 2; offsetX becomes (0+160)*2-160=160 and offsetY becomes (0+200)*2-200=200
        // before clamping.
        long t = SystemClock.uptimeMillis();
        for (int tap = 0; tap < 2; tap++, t += 150) {
            viewer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 200, 0));
            viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 160, 200, 0));
        }
        // After the zoom, view point (20, 20) shows page point ((20+160)/2, (20+200)/2) = (90,
        // 110), which lies inside the red rectangle.
        assertEquals(red, pixel(viewer, 20, 20));

        pdf.onBackPressed();
        assertEquals(ListActivity.class.getName(), started(pdf));
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void missingOrUnknownNameIsLoggedAsLoadError() {
        // A missing extra gives a null name, so PdfSource.open throws FileNotFoundException; an
        // unknown asset name makes AssetManager.open throw. load catches both, logs once under
        // "PDFView" and clears the pages.
        for (Intent intent : new Intent[] {new Intent(), new Intent().putExtra("name", "chapter99.pdf")}) {
            // Cleared on each pass, so the count of 1 covers this load alone.
            ShadowLog.clear();
            PdfActivity pdf = open(intent);
            View viewer = pdf.findViewById(R.id.pdfviewer);
            assertEquals(1, ShadowLog.getLogsForTag("PDFView").size());
            assertEquals(Color.WHITE, pixel(viewer, viewer.getWidth() / 2, 200));
        }
    }

    @Test
    public void adNullCheckTrueForObjectElseLogsApiErrorAndRejectsNullMessage() {
        ShadowLog.clear();
        // The message is ignored when the object is not null.
        assertTrue(a.a(new Object(), "unused"));
        assertFalse(a.a(null, "banner is null"));
        // IronLog.API logs at error level under "IronSource " plus the enum name.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IronSource API");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("banner is null", logs.get(0).msg);

        // The message is checked first, so a null message throws even when the object is not null;
        // the exception's message ends with the parameter name.
        NullPointerException e = assertThrows(NullPointerException.class, () -> a.a(new Object(), null));
        assertTrue(e.getMessage().endsWith("errorMessage"));
    }
}
