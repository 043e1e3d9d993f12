/*
 * This is the ad kind collectSignals is asked for, one value for each of the three factories.
 */
package com.unity3d.mediation.mediationadapter;

public enum AdUnitFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
