/*
 * These are the keys of the map from AdapterParameters.b, each mapped to a consent.
 */
package com.unity3d.mediation.mediationadapter.privacy;

/** A privacy framework. */
public enum b {
    GDPR,
    CCPA
}
