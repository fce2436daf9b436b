package com.greedygame.core.app_open_ads.general;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's ad network (a service not rebuilt here): app-open ad events.
 */
public interface AppOpenAdsEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors adError);

    void onAdShowFailed();

    void onAdOpened();

    void onAdClosed();
}
