package com.greedygame.core;

import android.content.Context;

/**
 * Stand-in for GreedyGame's ad network (a service not rebuilt here): the settings that
 * GreedyGameAds.initWith takes.
 */
public class AppConfig {
    final String appId;

    private AppConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder(Context context) {
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(appId);
        }
    }
}
