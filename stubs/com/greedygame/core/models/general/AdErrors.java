package com.greedygame.core.models.general;

/**
 * Stand-in for GreedyGame's ad network (a service not rebuilt here): why no ad came.
 */
public enum AdErrors {
    NO_FILL
}
