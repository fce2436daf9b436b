/*
 * Splash screen that starts the GreedyGame SDK, shows a bottom progress dialog and, half a second
 * later, registers app-open ad callbacks and then loads the ad. A loaded ad is shown at once. When
 * loading fails, showing fails or the shown ad is closed, the dialog is dismissed, StartKaro is
 * started and the splash finishes. Opening the ad only logs.
 */
package com.dradevel.freeversion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.fmwhatsfreeversion.R;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;
import com.greedygame.core.app_open_ads.general.GGAppOpenAds;
import com.greedygame.core.models.general.AdErrors;

public class PeliSplash extends AppCompatActivity {
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_nihado);

        // The SDK is set up first, before anything below asks it to load an ad; the second
        // argument is passed as null.
        GreedyGameAds.initWith(new AppConfig.Builder(this)
                .withAppId(getString(R.string.fmjunjunappid))
                .build(), null);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so the back key cannot dismiss it and the user waits for one of the ad
        // callbacks.
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setGravity(Gravity.BOTTOM);
        progressDialog.show();

        // The no-argument Handler posts to the current thread's looper, here the main thread, so
        // the callbacks' UI work happens there.
        new Handler().postDelayed(() -> {
            // The listener is set before loadAd so that a quick load result still reaches these
            // callbacks.
            GGAppOpenAds.setListener(
                    new AppOpenAdsEventsListener() {
                        @Override
                        public void onAdLoaded() {
                            Log.d("GGADS", "AppOpenAd loaded");
                            progressDialog.dismiss();
                            // Nothing navigates here; the move to StartKaro waits for onAdClosed,
                            // or onAdShowFailed if showing fails.
                            GGAppOpenAds.show();
                        }

                        @Override
                        public void onAdLoadFailed(AdErrors adError) {
                            progressDialog.dismiss();
                            Intent intent = new Intent(PeliSplash.this, StartKaro.class);
                            startActivity(intent);
                            // Finishing removes the splash from the back stack, so pressing back
                            // in StartKaro does not return here.
                            finish();
                        }

                        @Override
                        public void onAdShowFailed() {
                            progressDialog.dismiss();
                            Intent intent = new Intent(PeliSplash.this, StartKaro.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onAdOpened() {

                            Log.d("GGADS", "AppOpenAd Opened");
                        }

                        @Override
                        public void onAdClosed() {
                            Log.d("GGADS", "AppOpenAd closed");
                            progressDialog.dismiss();
                            Intent intent = new Intent(PeliSplash.this, StartKaro.class);
                            startActivity(intent);
                            finish();
                        }

                    }
            );
            GGAppOpenAds.loadAd(getString(R.string.FmJunjunOpenAd));

        }, 500);

    }
}
