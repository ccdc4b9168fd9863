/*
 * Shows the privacy policy page in a WebView with an IronSource banner and returns to MainActivity
 * on Back. The banner is created, attached, given empty callbacks and loaded the same way as on
 * the other screens, and onPause/onResume forward the lifecycle to the SDK.
 */
package com.alvovio.class11englishncertbook_confuse;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    public IronSourceBannerLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        FrameLayout fl = findViewById(R.id.bannerContainer);
        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        fl.addView(bannerLayout);
        bannerLayout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
            }

            @Override
            public void onBannerAdClicked() {
            }

            @Override
            public void onBannerAdScreenPresented() {
            }

            @Override
            public void onBannerAdScreenDismissed() {
            }

            @Override
            public void onBannerAdLeftApplication() {
            }
        });
        // Loading starts after the listener is set, so its callbacks see the result, though all of
        // them are empty.
        IronSource.loadBanner(bannerLayout);

        WebView webView = findViewById(R.id.v1);
        // The policy is fetched from a remote page rather than bundled, so it shows only when the
        // page can be reached.
        webView.loadUrl("https://www.privacypolicygenerator.info/live.php?token=YOUR_POLICY_TOKEN");

    }

    @Override
    public void onBackPressed() {
        // MainActivity finished when it opened this screen, so it is started again here, and its
        // onCreate runs the SDK init once more.
        IronSource.destroyBanner(bannerLayout);
        Intent intent = new Intent(PrivacyActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        AppUtils.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);

    }
}
