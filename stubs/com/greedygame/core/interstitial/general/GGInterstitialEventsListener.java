package com.greedygame.core.interstitial.general;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's ad network (a service not rebuilt here): interstitial ad events.
 */
public interface GGInterstitialEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors adErrors);

    void onAdShowFailed();

    void onAdOpened();

    void onAdClosed();
}
