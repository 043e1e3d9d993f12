/*
 * Checks the AdColony adapter's signal collection on both sides of initialize. Before it,
 * collectSignals must report one onError event. After initialize with appId app-1 and a GDPR
 * entry, it must report exactly one onSignals event whose token carries the appId and the consent.
 */
package com.unity3d.mediation.adcolonyadapter

import com.unity3d.mediation.example.Callbacks
import com.unity3d.mediation.example.MapParameters
import com.unity3d.mediation.mediationadapter.AdUnitFormat
import com.unity3d.mediation.mediationadapter.privacy.a as Consent
import com.unity3d.mediation.mediationadapter.privacy.b as PrivacyFramework
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Its own class, so that its JVM starts with nothing configured. */
@RunWith(RobolectricTestRunner::class)
class AdColonySignalsTest {

    @Test
    fun collectSignalsFailsBeforeInitializationAndThenHandsOnTheToken() {
        val context = RuntimeEnvironment.getApplication()
        val initializer = registeredAdapter().initializer!!

        val before = Callbacks("signals")
        initializer.collectSignals(context, AdUnitFormat.BANNER, before)
        // AdColony keeps its appId in static state and fails signal collection while that appId is
        // null, so this holds only if nothing earlier in the JVM configured it.
        assertEquals(listOf("onError(AD_NETWORK_ERROR, AdColony failed to retrieve header bidding token.)"), before.events)

        val params = MapParameters(mapOf("appId" to "app-1", "configuredZoneIds" to "z1"), mapOf(PrivacyFramework.GDPR to Consent.GIVEN))
        initializer.initialize(context, Callbacks("initialize"), params)
        val after = Callbacks("signals")
        initializer.collectSignals(context, AdUnitFormat.INTERSTITIAL, after)

        val token = after.events.single().removePrefix("onSignals(")
        assertTrue(token, token.contains("app-1") && token.contains("GDPR=1"))
    }
}
