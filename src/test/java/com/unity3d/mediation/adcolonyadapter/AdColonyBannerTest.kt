/*
 * Drives a banner from load to destroy on a live activity and checks the two load failures. Every
 * banner is 320x50 and gets a fresh Callbacks, so each events list holds one banner's history
 * only.
 */
package com.unity3d.mediation.adcolonyadapter

import android.app.Activity
import android.util.Size
import android.view.View
import com.unity3d.mediation.example.Callbacks
import com.unity3d.mediation.example.MapParameters
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdColonyBannerTest {
    /**
     * Declared before adapter, because properties initialize in order and the adapter's line reads
     * activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val adapter = initializedAdapter(activity)

    private fun load(values: Map<String, String>): Pair<BannerAd, Callbacks> {
        // The parameters carry only values, no consents; appId and zoneId vary by test.
        val banner = adapter.bannerFactory!!.createBanner(activity, Size(320, 50), MapParameters(values))
        val callbacks = Callbacks("banner")
        banner.load(callbacks)
        return banner to callbacks
    }

    @Test
    fun loadsShowsClicksAndDestroysTheBanner() {
        val (banner, callbacks) = load(mapOf("appId" to "app-1", "zoneId" to "z2"))
        assertEquals(listOf("onLoaded"), callbacks.events)
        // The placement id is the zoneId that was passed in.
        assertEquals("z2", banner.placementId)

        var view: View? = null
        // The view arrives through the callback, and a var outside the lambda keeps it.
        banner.getView { view = it }
        assertEquals(320, view!!.layoutParams.width)
        assertEquals(50, view!!.layoutParams.height)
        // Attaching the view gives it a parent, which destroy later removes.
        activity.setContentView(view)
        view!!.performClick()
        assertEquals(listOf("onLoaded", "onImpression", "onClicked"), callbacks.events)

        banner.destroy()
        assertNull(view!!.parent)
    }

    @Test
    fun anUnknownZoneIsNoFillAndAFailedInitializationAnInitializationError() {
        // With appId present, the unconfigured z9 ends in NO_FILL with "No fill.", whereas the
        // interstitial treats such a zone as a param failure.
        assertEquals(listOf("onFailedToLoad(NO_FILL, No fill.)"), load(mapOf("appId" to "app-1", "zoneId" to "z9")).second.events)

        // Without appId, the banner reports INITIALIZATION_ERROR, and its message carries
        // ADAPTER_PARAM_FAILURE and mentions an empty appID.
        val failed = load(mapOf("zoneId" to "z1")).second.events.single()
        // The event string is also the assertion message, so a mismatch prints what actually
        // arrived.
        assertTrue(failed, failed.startsWith("onFailedToLoad(INITIALIZATION_ERROR, AdColony experienced a load error: ADAPTER_PARAM_FAILURE"))
        assertTrue(failed, failed.contains("empty appID"))
    }
}
