/*
 * Its only value is what a show without a loaded ad reports.
 */
package com.unity3d.mediation.mediationadapter.errors;

/** Why a show failed. */
public enum c {
    AD_NOT_LOADED
}
