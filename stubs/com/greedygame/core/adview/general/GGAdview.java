package com.greedygame.core.adview.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's native ad view (a service not rebuilt here): an empty view that a
 * layout holds, on a network with no ad to give. The answer comes later on the main looper.
 */
public class GGAdview extends View {
    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadFailed(AdErrors.NO_FILL));
    }
}
