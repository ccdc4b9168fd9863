/*
 * Shows a list of chapter cards with an IronSource banner and opens the chosen chapter in
 * PdfActivity. onCreate creates and loads the banner, looks up 22 cards and registers this
 * activity as the one click listener for all of them. onClick maps the clicked view's id to a
 * chapter string resource and passes it as the "name" extra, which PdfActivity reads to pick its
 * document. Each navigation away, forward or back, finishes this activity, so Back is handled by
 * starting MainActivity explicitly. onPause and onResume forward the activity lifecycle to the
 * SDK.
 */
package com.alvovio.class11englishncertbook_confuse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import base.BaseActivity;

import intents.IntentFactory;

public class ListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in onCreate, passed to IntentFactory.create on every chapter click and destroyed in
     * onBackPressed, so it must exist before any click or Back press arrives.
     */
    public IronSourceBannerLayout banner;
    /**
     * Field numbers don't match the view ids they hold: cardView1 to cardView8 hold ids cardView0
     * to cardView7, cardView20 to cardView24 hold cardView19 to cardView23, cardView9 holds
     * cardView24, and cardView10 to cardView17 hold cardView28 to cardView35; there are no
     * cardView18 or cardView19 fields.
     */
    public CardView cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8, cardView9, cardView10,
        cardView11, cardView12, cardView13, cardView14, cardView15, cardView16, cardView17, cardView20, cardView21, cardView22, cardView23, cardView24;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise the lookups return null
        // and the addView and setOnClickListener calls fail.
        setContentView(R.layout.activity_list);

        FrameLayout bannerLayout = findViewById(R.id.bannerContainer);
        // This banner belongs to this activity alone, and onBackPressed destroys it before
        // leaving.
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        bannerLayout.addView(banner);
        // Every callback is empty, so a failed load, a click or a dismissed ad screen changes
        // nothing on this screen.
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
        // Loading starts only after the banner is attached and its listener set, so load events
        // reach the listener.
        IronSource.loadBanner(banner);

        // When adding a card, look up its view here, register it below and add a matching case in
        // onClick; all three must agree on the view id, not the field name.
        cardView1 = findViewById(R.id.cardView0);
        cardView2 = findViewById(R.id.cardView1);
        cardView3 = findViewById(R.id.cardView2);
        cardView4 = findViewById(R.id.cardView3);
        cardView5 = findViewById(R.id.cardView4);
        cardView6 = findViewById(R.id.cardView5);
        cardView7 = findViewById(R.id.cardView6);
        cardView8 = findViewById(R.id.cardView7);
        cardView20 = findViewById(R.id.cardView19);
        cardView21 = findViewById(R.id.cardView20);
        cardView22 = findViewById(R.id.cardView21);
        cardView23 = findViewById(R.id.cardView22);
        cardView24 = findViewById(R.id.cardView23);

        cardView9 = findViewById(R.id.cardView24);
        cardView10 = findViewById(R.id.cardView28);
        cardView11 = findViewById(R.id.cardView29);
        cardView12 = findViewById(R.id.cardView30);
        cardView13 = findViewById(R.id.cardView31);
        cardView14 = findViewById(R.id.cardView32);
        cardView15 = findViewById(R.id.cardView33);
        cardView16 = findViewById(R.id.cardView34);
        cardView17 = findViewById(R.id.cardView35);


        // Every card shares this activity as its listener, so onClick needs a case for each id
        // registered here; a card without one does nothing when tapped.
        cardView1.setOnClickListener(this);
        cardView2.setOnClickListener(this);
        cardView3.setOnClickListener(this);
        cardView4.setOnClickListener(this);
        cardView5.setOnClickListener(this);
        cardView6.setOnClickListener(this);
        cardView7.setOnClickListener(this);
        cardView8.setOnClickListener(this);
        cardView20.setOnClickListener(this);
        cardView21.setOnClickListener(this);
        cardView22.setOnClickListener(this);
        cardView23.setOnClickListener(this);
        cardView24.setOnClickListener(this);
        cardView9.setOnClickListener(this);
        cardView10.setOnClickListener(this);
        cardView11.setOnClickListener(this);
        cardView12.setOnClickListener(this);
        cardView13.setOnClickListener(this);
        cardView14.setOnClickListener(this);
        cardView15.setOnClickListener(this);
        cardView16.setOnClickListener(this);
        cardView17.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The banner is destroyed before leaving so it does not outlive this activity.
        IronSource.destroyBanner(banner);
        // MainActivity finished itself when it opened this list, so Back must start it again
        // rather than rely on the back stack.
        Intent intent = new Intent(ListActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        AppUtils.release();
    }

    @Override
    public void onClick(View v) {
        // The chapter string is always one above the number in the view id: R.id.cardView0 gives
        // chapter1, R.id.cardView19 gives chapter20 and R.id.cardView28 gives chapter29. Ids not
        // listed fall through with no action because there is no default case.
        switch (v.getId()){
            case R.id.cardView0:
                // IntentFactory.create receives the banner together with the target class; the
                // "name" key put next must match the key PdfActivity reads.
                Intent pdf = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf.putExtra("name",getString(R.string.chapter1));
                startActivity(pdf);
                // Finishing keeps this list off the back stack; PdfActivity's Back starts
                // ListActivity again explicitly.
                finish();
                break;
            case R.id.cardView1:
                Intent pdf1 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf1.putExtra("name",getString(R.string.chapter2));
                startActivity(pdf1);
                finish();
                break;
            case R.id.cardView2:
                Intent pdf2 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf2.putExtra("name",getString(R.string.chapter3));
                startActivity(pdf2);
                finish();
                break;
            case R.id.cardView3:
                Intent pdf3 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf3.putExtra("name",getString(R.string.chapter4));
                startActivity(pdf3);
                finish();
                break;
            case R.id.cardView4:
                Intent pdf4 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf4.putExtra("name",getString(R.string.chapter5));
                startActivity(pdf4);
                finish();
                break;
            case R.id.cardView5:
                Intent pdf5 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf5.putExtra("name",getString(R.string.chapter6));
                startActivity(pdf5);
                finish();
                break;
            case R.id.cardView6:
                Intent pdf6 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf6.putExtra("name",getString(R.string.chapter7));
                startActivity(pdf6);
                finish();
                break;
            case R.id.cardView7:
                Intent pdf7 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf7.putExtra("name",getString(R.string.chapter8));
                startActivity(pdf7);
                finish();
                break;
            // The ids jump from cardView7 to cardView19, so no case exists for cardView8 to
            // cardView18 or for chapters 9 to 19.
            case R.id.cardView19:
                Intent pdf19 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf19.putExtra("name",getString(R.string.chapter20));
                startActivity(pdf19);
                finish();
                break;
            case R.id.cardView20:
                Intent pdf20 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf20.putExtra("name",getString(R.string.chapter21));
                startActivity(pdf20);
                finish();
                break;
            case R.id.cardView21:
                Intent pdf21 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf21.putExtra("name",getString(R.string.chapter22));
                startActivity(pdf21);
                finish();
                break;
            case R.id.cardView22:
                Intent pdf22 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf22.putExtra("name",getString(R.string.chapter23));
                startActivity(pdf22);
                finish();
                break;
            case R.id.cardView23:
                Intent pdf23 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf23.putExtra("name",getString(R.string.chapter24));
                startActivity(pdf23);
                finish();
                break;
            case R.id.cardView24:
                Intent pdf24 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf24.putExtra("name",getString(R.string.chapter25));
                startActivity(pdf24);
                finish();
                break;
            // The ids jump again from cardView24 to cardView28, so chapters 26 to 28 have no card;
            // from here on the local variable is one above the chapter number, such as pdf30 for
            // chapter29.
            case R.id.cardView28:
                Intent pdf30 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf30.putExtra("name",getString(R.string.chapter29));
                startActivity(pdf30);
                finish();
                break;
            case R.id.cardView29:
                Intent pdf31 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf31.putExtra("name",getString(R.string.chapter30));
                startActivity(pdf31);
                finish();
                break;
            case R.id.cardView30:
                Intent pdf32 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf32.putExtra("name",getString(R.string.chapter31));
                startActivity(pdf32);
                finish();
                break;
            case R.id.cardView31:
                Intent pdf33 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf33.putExtra("name",getString(R.string.chapter32));
                startActivity(pdf33);
                finish();
                break;
            case R.id.cardView32:
                Intent pdf34 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf34.putExtra("name",getString(R.string.chapter33));
                startActivity(pdf34);
                finish();
                break;
            case R.id.cardView33:
                Intent pdf35 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf35.putExtra("name",getString(R.string.chapter34));
                startActivity(pdf35);
                finish();
                break;
            case R.id.cardView34:
                Intent pdf36 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf36.putExtra("name",getString(R.string.chapter35));
                startActivity(pdf36);
                finish();
                break;
            case R.id.cardView35:
                Intent pdf37 = IntentFactory.create(banner, ListActivity.this, PdfActivity.class);
                pdf37.putExtra("name",getString(R.string.chapter36));
                startActivity(pdf37);
                finish();
                break;

        }
    }

    @Override
    public void onPause() {
        // Calling super first and then IronSource.onPause keeps the SDK in step with the
        // activity's pause state; onResume below mirrors it.
        super.onPause();
        IronSource.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);

    }
}
