package com.greedygame.core.interstitial.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's interstitial ads (a service not rebuilt here): a network with no ad
 * to give. Each answer comes later on the main looper.
 */
public class GGInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GGInterstitialEventsListener listener;

    public GGInterstitialAd(Context context, String unitId) {
    }

    public void setListener(GGInterstitialEventsListener eventsListener) {
        listener = eventsListener;
    }

    public void loadAd() {
        handler.post(() -> listener.onAdLoadFailed(AdErrors.NO_FILL));
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
        handler.post(() -> listener.onAdShowFailed());
    }
}
