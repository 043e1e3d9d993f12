/*
 * Covers rewarded ads: load and show with markup, which rewards reach the listener, how the two
 * dialog flags parse, and the failures for an unconfigured zone and for a second show. loadAndShow
 * always loads and then shows with one Callbacks, so a load error and the show error that follows
 * land in one list.
 */
package com.unity3d.mediation.adcolonyadapter

import android.app.Activity
import com.adcolony.sdk.AdColony
import com.unity3d.mediation.example.Callbacks
import com.unity3d.mediation.example.MapParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdColonyRewardedTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val adapter = initializedAdapter(activity)

    private fun loadAndShow(values: Map<String, String>): Callbacks {
        // appId app-1 and zoneId z1 are defaults, and the test's own map overrides them.
        val ad = adapter.rewardedFactory!!.a(activity, MapParameters(mapOf("appId" to "app-1", "zoneId" to "z1") + values))
        val callbacks = Callbacks("rewarded")
        ad.c(callbacks)
        ad.b(activity, callbacks)
        return callbacks
    }

    @Test
    fun loadsShowsAndHandsOnOnlyASuccessfulReward() {
        val callbacks = loadAndShow(mapOf("adm" to "<markup>"))
        assertEquals("<markup>", AdColony.getShowingInterstitial().adOptions.getOption("adm"))
        // A reward with success false is dropped; only the true one appears, as onReward(10,
        // coins).
        AdColony.giveReward("coins", 10, false)
        AdColony.giveReward("coins", 10, true)
        AdColony.getShowingInterstitial().close()

        // There is no onClicked because nothing clicks here.
        assertEquals(listOf("onLoaded", "onShown", "onImpression", "onReward(10, coins)", "onClosed"), callbacks.events)
    }

    @Test
    fun dialogsAreOnOnlyForTrueInAnyCase() {
        // TRUE turns the confirmation dialog on because case is ignored, but "yes" leaves the
        // results dialog off.
        loadAndShow(mapOf("confirmationDialogEnabled" to "TRUE", "resultDialogEnabled" to "yes"))
        var options = AdColony.getShowingInterstitial().adOptions
        assertTrue(options.isConfirmationDialogEnabled)
        assertFalse(options.isResultsDialogEnabled)

        // With no confirmation key, that dialog is off, while "true" turns the results dialog on.
        loadAndShow(mapOf("resultDialogEnabled" to "true"))
        options = AdColony.getShowingInterstitial().adOptions
        assertFalse(options.isConfirmationDialogEnabled)
        assertTrue(options.isResultsDialogEnabled)
    }

    @Test
    fun anUnconfiguredZoneFailsToLoadAndAnExpiredAdIsNotLoaded() {
        // z9 fails the load, and the show that follows reports AD_NOT_LOADED instead of throwing.
        val failed = loadAndShow(mapOf("zoneId" to "z9"))
        assertEquals(listOf("onLoadError(ADAPTER_PARAM_FAILURE, AdColony experienced a load error: zoneId is null or invalid)",
            "onShowError(AD_NOT_LOADED, AdColony Ad is null or has expired)"), failed.events)

        val ad = adapter.rewardedFactory!!.a(activity, MapParameters(mapOf("appId" to "app-1", "zoneId" to "z2")))
        val callbacks = Callbacks("rewarded")
        ad.c(callbacks)
        ad.b(activity, callbacks)
        // The ad was already shown once and not closed in between, yet the second show still
        // reports AD_NOT_LOADED.
        ad.b(activity, callbacks)
        assertEquals("onShowError(AD_NOT_LOADED, AdColony Ad is null or has expired)", callbacks.events.last())
    }
}
