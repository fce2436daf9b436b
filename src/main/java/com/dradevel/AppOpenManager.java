/*
 * Requests an app-open ad each time the whole app moves to the foreground, and shows it as soon as
 * it loads. The constructor registers the instance with the process lifecycle, so ON_START fires
 * once per entry to the foreground rather than once per activity. onStart then installs a fresh
 * listener and starts the load, in that order.
 */
package com.dradevel;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dradevel.freeversiontwo.SecureClass;
import com.fmwhatsfreeversion.R;
import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;
import com.greedygame.core.app_open_ads.general.GGAppOpenAds;
import com.greedygame.core.models.general.AdErrors;

/**
 * Asks for GreedyGame's app-open ad each time the app comes to the front. ON_START reaches
 * onStart through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver {
    /**
     * Kept only to read the ad unit string resource in onStart.
     */
    private final SecureClass myApplication;

    public AppOpenManager(SecureClass myApplication) {
        this.myApplication = myApplication;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The listener is replaced before loadAd so that this load's callbacks reach it; a failed
        // load only logs under the GGADS tag.
        GGAppOpenAds.setListener(new AppOpenAdsEventsListener() {
            @Override
            public void onAdLoaded() {
                GGAppOpenAds.show();
            }

            @Override
            public void onAdLoadFailed(AdErrors adError) {
                Log.d("GGADS", "AppOpenAd failed to load");
            }

            @Override
            public void onAdShowFailed() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        GGAppOpenAds.loadAd(myApplication.getString(R.string.FmJunjunOpenAd));
    }
}
