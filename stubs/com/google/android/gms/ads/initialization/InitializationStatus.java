package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google's Mobile Ads SDK (a service not rebuilt here): the state after set up.
 */
public class InitializationStatus {
}
