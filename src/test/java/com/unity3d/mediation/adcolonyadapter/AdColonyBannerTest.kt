package com.unity3d.mediation.adcolonyadapter

import android.app.Activity
import android.util.Size
import android.view.View
import androidx.startup.InitializationProvider
import com.unity3d.mediation.example.Callbacks
import com.unity3d.mediation.example.MapParameters
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.MediationAdapter
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdColonyBannerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private lateinit var adapter: MediationAdapter

    @Before
    fun startAndInitialize() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        adapter = MediationAdaptersManager.getAdapter(AdNetwork.ADCOLONY)!!
        adapter.initializer!!.initialize(activity, Callbacks("initialize"),
            MapParameters(mapOf("appId" to "app-1", "configuredZoneIds" to "z1,z2")))
    }

    private fun load(values: Map<String, String>): Pair<com.unity3d.mediation.mediationadapter.ad.banner.BannerAd, Callbacks> {
        val banner = adapter.bannerFactory!!.createBanner(activity, Size(320, 50), MapParameters(values))
        val callbacks = Callbacks("banner")
        banner.load(callbacks)
        return banner to callbacks
    }

    @Test
    fun loadsShowsClicksAndDestroysTheBanner() {
        val (banner, callbacks) = load(mapOf("appId" to "app-1", "zoneId" to "z2"))
        assertEquals(listOf("onLoaded"), callbacks.events)
        assertEquals("z2", banner.placementId)

        var view: View? = null
        banner.getView { view = it }
        assertEquals(320, view!!.layoutParams.width)
        assertEquals(50, view!!.layoutParams.height)
        activity.setContentView(view)
        view!!.performClick()
        assertEquals(listOf("onLoaded", "onImpression", "onClicked"), callbacks.events)

        banner.destroy()
        assertNull(view!!.parent)
    }

    @Test
    fun anUnknownZoneIsNoFillAndAFailedInitializationAnInitializationError() {
        assertEquals(listOf("onFailedToLoad(NO_FILL, No fill.)"), load(mapOf("appId" to "app-1", "zoneId" to "z9")).second.events)

        val failed = load(mapOf("zoneId" to "z1")).second.events.single()
        assertTrue(failed, failed.startsWith("onFailedToLoad(INITIALIZATION_ERROR, AdColony experienced a load error: ADAPTER_PARAM_FAILURE"))
        assertTrue(failed, failed.contains("empty appID"))
    }
}
