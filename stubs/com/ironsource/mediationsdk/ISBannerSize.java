// Stand-in for the ad SDK's banner sizes: only the one the app asks for.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
