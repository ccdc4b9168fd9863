package com.alvovio.class11englishncertbook_confuse;

public final class AppUtils {
    private AppUtils() {
    }

    /** The app holds no state of its own: this asks the runtime to free what a finished screen left. */
    public static void release() {
        System.gc();
    }
}
