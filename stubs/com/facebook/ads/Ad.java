package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network (a service not rebuilt here): an ad.
 */
public interface Ad {
}
