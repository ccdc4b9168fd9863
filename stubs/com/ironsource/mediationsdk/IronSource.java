// Stand-in for the ad SDK, which can't be had here: no ad network is reached, no banner ever loads,
// and no interstitial is ready unless a test makes one ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.c.a;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;
    private static boolean interstitialShowing;

    public static void init(Activity activity, String appKey) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** With no ad network, every load fails and the banner's listener is told so. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        if (a.a(banner, "loadBanner: banner is null") && banner.listener != null) {
            banner.listener.onBannerAdLoadFailed(new IronSourceError(0, "No ad network"));
        }
    }

    /** Takes the banner off its screen. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (a.a(banner, "destroyBanner: banner is null") && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void loadInterstitial() {
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            interstitialShowing = true;
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setMetaData(String key, String value) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    /** For tests only: an interstitial is ready to show. */
    public static void makeInterstitialReady() {
        interstitialReady = true;
    }

    /** For tests only: the user closes the interstitial that is showing, or it fails to show. */
    public static void closeInterstitial(boolean shown) {
        if (interstitialShowing) {
            interstitialShowing = false;
            if (shown) {
                interstitialListener.onInterstitialAdClosed();
            } else {
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError(0, "Show failed"));
            }
        }
    }
}
