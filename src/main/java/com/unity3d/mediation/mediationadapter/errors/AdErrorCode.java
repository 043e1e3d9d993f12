/*
 * Its only value is what SignalsListener.onError receives.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum AdErrorCode {
    AD_NETWORK_ERROR
}
