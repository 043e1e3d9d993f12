/*
 * ADCOLONY is the key under which MediationAdaptersManager stores and looks up the adapter.
 */
package com.unity3d.mediation.mediationadapter;

public enum AdNetwork {
    ADCOLONY
}
