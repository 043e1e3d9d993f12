/*
 * Pins down AdStateHolder's two guarded moves: load only from UNLOADED and show only from LOADED.
 * Each refusal throws an AdStateException that carries the current state and a message naming the
 * ad unit id. setAdState is the unguarded way to put the holder in any state, and the refusal
 * checks use it to start from each other state.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdStateHolderTest {
    /**
     * JUnit builds a fresh instance for each test, so every test gets a new holder. It starts
     * UNLOADED, which the first test's load relies on.
     */
    private val holder = AdStateHolder("unit-1")

    @Test
    fun loadMovesUnloadedToLoadingAndShowMovesLoadedToShowing() {
        holder.load()
        assertEquals(AdState.LOADING, holder.getAdState())

        // Nothing in this test moves LOADING to LOADED by a load, so the test sets LOADED itself,
        // as the example does after onLoaded.
        holder.setAdState(AdState.LOADED)
        holder.show()
        assertEquals(AdState.SHOWING, holder.getAdState())
    }

    @Test
    fun loadIsRefusedUnlessUnloaded() {
        // UNLOADED is left out because it is the one state load accepts.
        assertRefused(holder::load, mapOf(
            AdState.LOADING to "You cannot call load on a currently loading ad. AdUnit with adUnitId: unit-1 is currently being loaded.",
            AdState.LOADED to "AdUnit with adUnitId: unit-1 has already loaded.",
            AdState.SHOWING to "You cannot call load on a currently showing ad. AdUnit with adUnitId: unit-1 is currently showing."
        ))
    }

    @Test
    fun showIsRefusedUnlessLoaded() {
        // LOADED is left out because it is the one state show accepts.
        assertRefused(holder::show, mapOf(
            AdState.UNLOADED to "Must load AdUnit before showing. Ad with adUnitId: unit-1 is currently not loaded.",
            AdState.LOADING to "Cannot show a loading ad unit. Ad with adUnitId: unit-1 is currently loading.",
            AdState.SHOWING to "Ad with adUnitId: unit-1 is already showing. You cannot call show on it again."
        ))
    }

    private fun assertRefused(call: () -> Unit, messages: Map<AdState, String>) {
        for ((state, message) in messages) {
            // Each case sets its state fresh, so an earlier case cannot leave the next one
            // starting from another state.
            holder.setAdState(state)
            val e = assertThrows(AdStateException::class.java) { call() }
            assertEquals(state, e.state)
            assertEquals(message, e.message)
            // A refused call must not move the state: for example, load in SHOWING throws and the
            // holder stays SHOWING.
            assertEquals(state, holder.getAdState())
        }
    }
}
