/*
 * Displays one chapter PDF, chosen by the "name" extra that ListActivity sets, together with an
 * IronSource banner. onCreate builds a PDFView.Configurator from a PdfSource for that name, copies
 * its settings onto the PDFView, turns on double-tap handling and then posts a LoadRunnable that
 * carries the configurator to load the document. Back destroys the banner and starts ListActivity
 * again, since that list finished itself when this screen opened.
 */
package com.alvovio.class11englishncertbook_confuse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import base.BaseActivity;

import gestures.GestureHandler;

import pdfhandle.PdfHandle;

import pdfsource.PdfSource;

public class PdfActivity extends BaseActivity {
    public IronSourceBannerLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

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
        IronSource.loadBanner(bannerLayout);

        // Configure the viewer and load the document named by the intent extra
        PDFView pdfView = findViewById(R.id.pdfviewer);
        // A missing extra yields null here, and it is passed to PdfSource unchanged.
        String name = getIntent().getStringExtra("name");
        PDFView.Configurator configurator = pdfView.new Configurator(new PdfSource(name, 0), null);
        // Settings go into the configurator first and are then copied onto the view one by one
        // below; for example, defaultPage 0 reaches the view through setDefaultPage.
        configurator.defaultPage = 0;
        configurator.annotationRendering = true;
        configurator.antialiasing = true;
        configurator.scrollHandle = new PdfHandle(this);
        configurator.spacing = 2;
        pdfView.recycle();
        PDFView.a(pdfView, null);
        PDFView.d(pdfView, null);
        PDFView.e(pdfView, null);
        PDFView.f(pdfView, null);
        PDFView.g(pdfView, null);
        PDFView.h(pdfView, null);
        PDFView.i(pdfView, null);
        GestureHandler gestureHandler = pdfView.gestureHandler;
        // Enabling double tap takes effect together with the next line, which registers the
        // handler as the gesture detector's double-tap listener.
        gestureHandler.doubleTapEnabled = true;
        gestureHandler.gestureDetector.setOnDoubleTapListener(gestureHandler);
        PDFView.setDefaultPage(pdfView, configurator.defaultPage);
        // Pages are laid out for vertical swiping, and the spacing of 2 set above separates them.
        pdfView.setSwipeVertical(true);
        pdfView.annotationRendering = configurator.annotationRendering;
        PDFView.setScrollHandle(pdfView, configurator.scrollHandle);
        pdfView.antialiasing = configurator.antialiasing;
        PDFView.setSpacing(pdfView, configurator.spacing);
        PDFView.setInvalidPageColor(pdfView, Color.WHITE);
        // post queues the load on the UI thread to run after onCreate returns, so it runs after
        // every setting above has been applied.
        pdfView.post(new com.github.barteksc.pdfviewer.LoadRunnable(configurator));
    }

    @Override
    public void onBackPressed() {
        // Destroying the banner first keeps it from outliving this activity; ListActivity is then
        // started explicitly because it is no longer on the back stack.
        IronSource.destroyBanner(bannerLayout);
        Intent intent = new Intent(PdfActivity.this, ListActivity.class);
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
