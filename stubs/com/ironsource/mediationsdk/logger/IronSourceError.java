package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for ironSource's mediation SDK (a service not rebuilt here): why no ad came.
 */
public class IronSourceError {
}
