/*
 * Checks a value for null, logs the given message as an API error when it is null, and reports the
 * result as a boolean.
 */
package com.ironsource.mediationsdk.c;

import com.ironsource.mediationsdk.logger.IronLog;

import kotlin.jvm.internal.Intrinsics;

public final class a {
    static {
        new a();
    }

    private a() {
    }

    public static final boolean a(Object obj, String errorMessage) {
        // A null errorMessage throws here before obj is checked.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        if (obj != null) {
            return true;
        }
        IronLog.API.error(errorMessage);
        return false;
    }
}
