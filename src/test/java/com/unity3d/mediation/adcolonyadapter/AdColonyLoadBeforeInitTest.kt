/*
 * Loading needs initialization first: an interstitial load before any initialize fails as an
 * invalid zone, while the same parameters succeed after initialize. The test needs a JVM where
 * nothing configured the SDK earlier, or the first load would already find z1.
 */
package com.unity3d.mediation.adcolonyadapter

import com.unity3d.mediation.example.Callbacks
import com.unity3d.mediation.example.MapParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Its own class, so that its JVM starts with nothing configured. */
@RunWith(RobolectricTestRunner::class)
class AdColonyLoadBeforeInitTest {

    @Test
    fun aLoadBeforeInitializationKnowsNoZoneUntilInitialized() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = registeredAdapter()
        val params = MapParameters(mapOf("appId" to "app-1", "zoneId" to "z1", "configuredZoneIds" to "z1"))

        val before = Callbacks("interstitial")
        // Before initialize has read configuredZoneIds, z1 counts as invalid: a param failure, not
        // no fill.
        adapter.interstitialFactory!!.a(context, params).c(before)
        adapter.initializer!!.initialize(context, Callbacks("initialize"), params)
        val after = Callbacks("interstitial")
        // A fresh ad comes from the factory; the failed one is not reused.
        adapter.interstitialFactory!!.a(context, params).c(after)

        assertEquals(listOf("onLoadError(ADAPTER_PARAM_FAILURE, AdColony experienced a load error: zoneId is null or invalid)"),
            before.events)
        assertEquals(listOf("onLoaded"), after.events)
    }
}
