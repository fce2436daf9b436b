package com.greedygame.core;

/**
 * Stand-in for GreedyGame's ad network (a service not rebuilt here): set up needs nothing, since
 * every ad asked for afterwards reports that there is none.
 */
public class GreedyGameAds {
    /** The listener is not called back: no caller passes one. */
    public static void initWith(AppConfig config, Object listener) {
    }
}
