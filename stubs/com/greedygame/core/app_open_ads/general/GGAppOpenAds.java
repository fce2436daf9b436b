package com.greedygame.core.app_open_ads.general;

import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's app-open ads (a service not rebuilt here): a network with no ad to
 * give. Each answer comes later on the main looper, to the listener set by then.
 */
public class GGAppOpenAds {
    private static AppOpenAdsEventsListener listener;

    public static void setListener(AppOpenAdsEventsListener eventsListener) {
        listener = eventsListener;
    }

    public static void loadAd(String unitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(AdErrors.NO_FILL);
            }
        });
    }

    public static void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShowFailed();
            }
        });
    }
}
