package com.ironsource.mediationsdk.integration;

import android.app.Activity;

/**
 * Stand-in for ironSource's mediation SDK (a service not rebuilt here): there is no adapter to
 * check.
 */
public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
    }
}
