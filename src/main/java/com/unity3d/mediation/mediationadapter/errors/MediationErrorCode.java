/*
 * These are initialization failures; tests see param failures, and ADAPTER_AD_NETWORK_ERROR for a
 * different appId.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum MediationErrorCode {
    ADAPTER_PARAM_FAILURE,
    ADAPTER_AD_NETWORK_ERROR,
    UNKNOWN
}
