/*
 * Shows a grid of thirteen caption categories and opens FMStatusstatus for the tapped one, passing
 * its name as "image" and its index as "P". Before opening it, the PelaCons.bijiAd setting decides
 * whether an interstitial ad comes first: on every tap when it is "3", on alternate taps when it
 * is "2", and never otherwise. The shared PelaCons.adDisplayCounter tracks the alternation. When
 * an ad is tried, a non-cancelable progress dialog covers the screen, and the next screen starts
 * once the ad fails to load, fails to show or is closed.
 */
package com.dradevel.freeversiontwo.activity.startkrocaption;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.dradevel.freeversion.PelaCons;
import com.fmwhatsfreeversion.R;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;
import com.greedygame.core.models.general.AdErrors;

public class FMStatusitem extends AppCompatActivity {
    /**
     * The array order fixes the index sent as "P", and FMStatusstatus maps that index to a string
     * array by position. Reordering or inserting entries here changes which captions each tile
     * opens.
     */
    String[] categories = {"Best", "Clever", "Cool", "Cute", "Fitness", "Funny", "Life", "Love", "Motivation", "Sad", "Savage", "Selfie", "Song"};
    GridView simpleGrid;
    CardView cv_mainAd;
    ImageView iv_mainAd;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fm_captionitem);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        getSupportActionBar().setTitle("Caption Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cv_mainAd = findViewById(R.id.cv_main_ad);
        iv_mainAd = findViewById(R.id.iv_adImage);
        iv_mainAd.setBackground(getResources().getDrawable(R.drawable.qureka_banner1));
        PelaCons.moveQurekaLink(cv_mainAd, FMStatusitem.this);
        progressDialog = new ProgressDialog(FMStatusitem.this);
        progressDialog.setMessage("Load Ads...");
        progressDialog.setCancelable(false);

        FMConnectionChecker.checkConnection(FMStatusitem.this);

        simpleGrid = findViewById(R.id.simpleGridView); // init GridView
        // Create an object of CustomAdapter and set Adapter to GirdView
        FmStatusAdapter customAdapter = new FmStatusAdapter(getApplicationContext(), categories);
        simpleGrid.setAdapter(customAdapter);
        // implement setOnItemClickListener event on GridView
        simpleGrid.setOnItemClickListener(new SimpleGridListener());
    }

    /**
     * Every menu item, the up arrow included, is treated as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();

    }


    private class SimpleGridListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // set an Intent to Another Activity
            final Intent intent = new Intent(FMStatusitem.this, FMStatusstatus.class);
            intent.putExtra("image", categories[position]); // put the category name in Intent
            intent.putExtra("P", position); // put position in Intent


            // Example with bijiAd "2", if the counter starts at 0: the first tap sees 0, so an ad
            // is tried and the counter becomes 1. The second tap sees 1, navigates directly and
            // the counter becomes 2. The third tap tries an ad again. The counter is raised before
            // the ad or the navigation starts.
            if (PelaCons.bijiAd.equals("2")) {
                if (PelaCons.adDisplayCounter % 2 == 0) {
                    PelaCons.adDisplayCounter++;
                    loadGGAd(intent);
                } else {
                    PelaCons.adDisplayCounter++;
                    callNextActivity(intent);

                }
            } else if (PelaCons.bijiAd.equals("3")) {
                loadGGAd(intent);
            } else {
                callNextActivity(intent);
            }
        }
    }



    /**
     * Shows the dialog, then builds a new interstitial for the ad unit in
     * R.string.FmJunjunInterAdex0 and loads it. The listener is attached before loadAd, so the
     * load callbacks reach it.
     */
    public void loadGGAd(final Intent intent) {
        progressDialog.show();
        final GGInterstitialAd ggInterstitialAd = new GGInterstitialAd(getApplicationContext(), getString(R.string.FmJunjunInterAdex0));
        ggInterstitialAd.setListener(new GGInterstitialEventsListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown only if the SDK reports it as loaded. The dialog stays up until
                // a close or failure callback dismisses it.
                if (ggInterstitialAd.isAdLoaded()) {
                    ggInterstitialAd.show();
                }
            }

            @Override
            public void onAdLoadFailed(AdErrors errors) {
                // Both failure callbacks follow the close path: dismiss the dialog, then navigate,
                // so a failed ad still leads to the chosen category.
                progressDialog.dismiss();
                callNextActivity(intent);

            }

            @Override
            public void onAdShowFailed() {
                progressDialog.dismiss();
                callNextActivity(intent);

            }

            @Override
            public void onAdClosed() {

                Log.e("GGADS", "Ad Closed");

                progressDialog.dismiss();
                callNextActivity(intent);
            }

            @Override
            public void onAdOpened() {
                Log.e("GGADS", "Ad Opened");
            }
        });

        ggInterstitialAd.loadAd();
    }

    /**
     * The single place where navigation happens, used by both the direct path and the post-ad
     * path.
     */
    private void callNextActivity(Intent intent) {
        startActivity(intent);
    }

}
