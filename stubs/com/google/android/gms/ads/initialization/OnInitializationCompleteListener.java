package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google's Mobile Ads SDK (a service not rebuilt here): told when set up ends.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
