package com.greedygame.core.adview.general;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's ad network (a service not rebuilt here): native ad view events.
 */
public interface AdLoadCallback {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors adErrors);

    void onUiiOpened();

    void onUiiClosed();

    void onReadyForRefresh();
}
