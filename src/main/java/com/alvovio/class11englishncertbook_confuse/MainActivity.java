/*
 * Home screen that initializes the IronSource SDK, shows a banner, preloads an interstitial and
 * handles four image buttons: open the chapter list, share the app, open its store page and show
 * the privacy policy. Opening the list destroys the banner, and when an interstitial is ready,
 * navigation waits on the ad's listener. Share and rate leave this activity open with its banner
 * in place. The list and privacy screens each start MainActivity again on Back, which runs this
 * onCreate and its SDK init once more.
 */
package com.alvovio.class11englishncertbook_confuse;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import base.BaseActivity;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    public ImageView start, share, rate, policy;
    public IronSourceBannerLayout banner;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Init comes before every other IronSource call in onCreate, so the banner and
        // interstitial loads below run on an initialized SDK.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");

        FrameLayout bannerLayout = findViewById(R.id.bannerContainer);
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        bannerLayout.addView(banner);
        banner.setBannerListener(new BannerListener() {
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
        IronSource.loadBanner(banner);
        // Loading here gives the interstitial time to become ready before the start button is
        // tapped; if it is still not ready then, the list opens without an ad.
        IronSource.loadInterstitial();
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");

        start = findViewById(R.id.img1);
        share = findViewById(R.id.img2);
        rate = findViewById(R.id.img3);
        policy = findViewById(R.id.img4);

        share.setOnClickListener(this);
        rate.setOnClickListener(this);
        policy.setOnClickListener(this);
        start.setOnClickListener(this);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img1:
                // The banner is destroyed on both branches because this activity finishes either
                // right away or once the ad closes.
                IronSource.destroyBanner(banner);
                // With an ad ready, navigation to ListActivity waits for onInterstitialAdClosed,
                // or for onInterstitialAdShowFailed if the ad can't be shown.
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial();

                    // Only the close and show-failed callbacks act; every other callback is empty.
                    IronSource.setInterstitialListener(new InterstitialListener() {
                        @Override
                        public void onInterstitialAdReady() {
                        }

                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError error) {
                        }

                        @Override
                        public void onInterstitialAdOpened() {
                        }

                        @Override
                        public void onInterstitialAdClosed() {
                            // Inside the anonymous listener, MainActivity.this is needed to reach
                            // the activity; the intent is built from the application context,
                            // while startActivity and finish act on this activity.
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), ListActivity.class);
                            MainActivity.this.startActivity(intent);
                            MainActivity.this.finish();
                        }

                        @Override
                        public void onInterstitialAdShowSucceeded() {
                        }

                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError error) {
                            // Delegating to the close handler means a failed show still opens the
                            // list, so the user isn't left on a screen whose banner is already
                            // destroyed.
                            onInterstitialAdClosed();
                        }

                        @Override
                        public void onInterstitialAdClicked() {
                        }
                    });

                }else {
                    // Without a ready ad, the same navigation as the close handler happens at
                    // once.
                    Intent intent = new Intent(getApplicationContext(), ListActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.img2:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text is the store listing address with this app's package name
                // appended, so it follows the installed package rather than a fixed id.
                String sAux = "https://play.google.com/store/apps/details?id=";
                sAux = sAux + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            case R.id.img3:
                // Rate opens the same store listing address through ACTION_VIEW, letting the
                // system pick the app that handles it.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;
            case R.id.img4:
                IronSource.destroyBanner(banner);
                Intent i = new Intent(MainActivity.this, PrivacyActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is set before startActivity, and this activity then
                // finishes, so PrivacyActivity's Back starts MainActivity again.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the SDK after the activity's own onPause; onResume below does the
        // reverse.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
