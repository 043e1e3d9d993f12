/*
 * Runs interstitials on an initialized adapter: a full load, show, click and close; how the adm
 * markup reaches the SDK's ad options; and the refusals for a bad zone and for a show with nothing
 * loaded.
 */
package com.unity3d.mediation.adcolonyadapter

import android.app.Activity
import com.adcolony.sdk.AdColony
import com.unity3d.mediation.example.Callbacks
import com.unity3d.mediation.example.MapParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdColonyInterstitialTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val adapter = initializedAdapter(activity)

    /**
     * appId app-1 is merged in first, so a test names only zoneId and adm, and any key the test
     * repeats wins.
     */
    private fun interstitial(values: Map<String, String>) =
        adapter.interstitialFactory!!.a(activity, MapParameters(mapOf("appId" to "app-1") + values))

    @Test
    fun loadsAndShowsTheAdOnce() {
        val ad = interstitial(mapOf("zoneId" to "z1", "adm" to "<markup>"))
        val callbacks = Callbacks("interstitial")
        // The placement id is the zoneId, available before any load.
        assertEquals("z1", ad.a())

        ad.c(callbacks)
        ad.b(activity, callbacks)
        val showing = AdColony.getShowingInterstitial()
        // The markup reaches the shown ad's options under the adm key.
        assertEquals("<markup>", showing.adOptions.getOption("adm"))
        showing.click()
        showing.close()
        // After the close, a second show finds nothing loaded, so each ad shows only once.
        ad.b(activity, callbacks)

        assertEquals(listOf("onLoaded", "onShown", "onImpression", "onClicked", "onClosed",
            "onShowError(AD_NOT_LOADED, AdColony Ad is null or has expired)"), callbacks.events)
    }

    @Test
    fun adMarkupIsPassedOnOnlyWhenThereIsOne() {
        val ad = interstitial(mapOf("zoneId" to "z2", "adm" to ""))
        ad.c(Callbacks("interstitial"))
        ad.b(activity, Callbacks("interstitial"))

        // An empty adm leaves the option unset, so it reads null rather than an empty string.
        assertNull(AdColony.getShowingInterstitial().adOptions.getOption("adm"))
    }

    @Test
    fun anEmptyOrUnconfiguredZoneIsAParamFailure() {
        // The empty zone and the unconfigured z9 fail alike, as param failures rather than
        // NO_FILL.
        for (zone in listOf("", "z9")) {
            val callbacks = Callbacks("interstitial")
            interstitial(mapOf("zoneId" to zone)).c(callbacks)
            assertEquals(listOf("onLoadError(ADAPTER_PARAM_FAILURE, AdColony experienced a load error: zoneId is null or invalid)"),
                callbacks.events)
        }
    }

    @Test
    fun showBeforeLoadIsNotLoaded() {
        val callbacks = Callbacks("interstitial")
        // A show with no load reports through the listener and throws nothing.
        interstitial(mapOf("zoneId" to "z1")).b(activity, callbacks)

        assertEquals(listOf("onShowError(AD_NOT_LOADED, AdColony Ad is null or has expired)"), callbacks.events)
    }
}
