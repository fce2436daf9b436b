package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network (a service not rebuilt here): why no ad came.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError();
}
