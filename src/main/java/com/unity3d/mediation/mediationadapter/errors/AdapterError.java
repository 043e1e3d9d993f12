/*
 * These are load failures; tests see NO_FILL for an unknown banner zone.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum AdapterError {
    INITIALIZATION_ERROR,
    ADAPTER_PARAM_FAILURE,
    NO_FILL
}
