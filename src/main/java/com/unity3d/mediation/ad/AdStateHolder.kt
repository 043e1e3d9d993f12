/*
 * Guards one ad unit's lifecycle with an atomic state that starts UNLOADED. load and show each try
 * a single compare-and-set move, UNLOADED to LOADING and LOADED to SHOWING; when the move fails
 * they log a warning and throw AdStateException with the state read after the failed swap. Every
 * other move, including LOADING to LOADED and any return to UNLOADED, goes through setAdState, so
 * show cannot succeed until a caller has set LOADED.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState
import com.unity3d.mediation.logger.Logger
import java.util.concurrent.atomic.AtomicReference

/**
 * This class provides a state machine to guard Ad loading and showing. It
 * also provides at-will methods to grab the state information on current instances of ad units.
 */
class AdStateHolder(@JvmField val adUnitId: String) {

    @JvmField
    val adState = AtomicReference(AdState.UNLOADED)

    @Throws(AdStateException::class)
    fun load() {
        // The check and the move happen as one atomic step, so of two concurrent load calls only
        // one passes and the other throws.
        if (!adState.compareAndSet(AdState.UNLOADED, AdState.LOADING)) {
            val msg = "AdUnit with adUnitId: $adUnitId"
            // The state is read again after the failed swap, so if another thread changed it in
            // between, the reported state may not be the one that caused the failure.
            val currentState = adState.get()
            val exceptionMsg = when (currentState) {
                AdState.LOADING -> "You cannot call load on a currently loading ad. $msg is currently being loaded."
                AdState.LOADED -> "$msg has already loaded."
                AdState.SHOWING -> "You cannot call load on a currently showing ad. $msg is currently showing."
                else -> "$msg cannot be loaded"
            }
            Logger.warning(exceptionMsg)
            throw AdStateException(currentState, exceptionMsg)
        }
    }

    @Throws(AdStateException::class)
    fun show() {
        // Calling show twice in a row makes the second call find SHOWING and throw with the
        // "already showing" message.
        if (!adState.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
            val msg = "Ad with adUnitId: $adUnitId"
            val currentState = adState.get()
            val exceptionMsg = when (currentState) {
                AdState.LOADING -> "Cannot show a loading ad unit. $msg is currently loading."
                AdState.UNLOADED -> "Must load AdUnit before showing. $msg is currently not loaded."
                AdState.SHOWING -> "$msg is already showing. You cannot call show on it again."
                else -> "$msg cannot be shown"
            }
            Logger.warning(exceptionMsg)
            throw AdStateException(currentState, exceptionMsg)
        }
    }

    fun getAdState(): AdState = adState.get()

    /**
     * The new state is set with no transition check, overriding whatever load or show left behind.
     */
    fun setAdState(state: AdState) {
        adState.set(state)
    }
}
