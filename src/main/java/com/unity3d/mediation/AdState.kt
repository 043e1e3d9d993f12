/*
 * load moves UNLOADED to LOADING, and show moves LOADED to SHOWING.
 */
package com.unity3d.mediation

/** The states an ad unit moves through; AdStateHolder guards the moves. */
enum class AdState {
    UNLOADED,
    LOADING,
    LOADED,
    SHOWING
}
