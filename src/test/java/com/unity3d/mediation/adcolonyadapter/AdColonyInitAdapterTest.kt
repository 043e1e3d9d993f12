/*
 * Checks what initialize does with its parameters. A good appId and zone list configure the SDK,
 * apply the consents and log the adapter line. A missing appId or an empty zone list fails and
 * leaves the SDK's options object in place, and a different appId is refused once one is
 * configured. The last test checks AdColonyRequestData's zone split directly, and every initialize
 * call gets a fresh Callbacks whose events are returned.
 */
package com.unity3d.mediation.adcolonyadapter

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyRequestData
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonySdkManager
import com.unity3d.mediation.example.Callbacks
import com.unity3d.mediation.example.MapParameters
import com.unity3d.mediation.mediationadapter.privacy.a as Consent
import com.unity3d.mediation.mediationadapter.privacy.b as PrivacyFramework
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The SDK keeps its configuration for the whole JVM: every test here configures app-1. */
@RunWith(RobolectricTestRunner::class)
class AdColonyInitAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val initializer = registeredAdapter().initializer!!

    /**
     * Consents default to none, which the second test reads as no privacy framework required.
     */
    private fun initialize(values: Map<String, String>, consents: Map<PrivacyFramework, Consent> = emptyMap()): List<String> {
        val callbacks = Callbacks("initialize")
        initializer.initialize(context, callbacks, MapParameters(values, consents))
        return callbacks.events
    }

    @Test
    fun initializeConfiguresTheSdkWithConsentAndLogsTheAdapter() {
        val events = initialize(
            mapOf("appId" to "app-1", "configuredZoneIds" to "z1,z2"),
            mapOf(PrivacyFramework.GDPR to Consent.GIVEN, PrivacyFramework.CCPA to Consent.DENIED)
        )

        assertEquals(listOf("onInitialized"), events)
        val options = AdColony.getAppOptions()
        // A successful initialize turns keepScreenOn on.
        assertTrue(options.keepScreenOn)
        assertTrue(options.getPrivacyFrameworkRequired(AdColonyAppOptions.GDPR))
        // GIVEN arrives as "1" and DENIED as "0", and GDPR is also marked required.
        assertEquals("1", options.getPrivacyConsentString(AdColonyAppOptions.GDPR))
        assertEquals("0", options.getPrivacyConsentString(AdColonyAppOptions.CCPA))
        // ShadowLog keeps Log output under Robolectric; the line names the network, adapter
        // version 1.1.0 and the SDK's own version.
        assertTrue(ShadowLog.getLogs().any { it.msg == "ADCOLONY adapter 1.1.0, AdColony SDK ${AdColony.getSDKVersion()}" })
    }

    @Test
    fun sameZonesInAnotherOrderKeepTheConfigurationButApplyTheNewPrivacyOptions() {
        initialize(mapOf("appId" to "app-1", "configuredZoneIds" to "z1,z2"), mapOf(PrivacyFramework.GDPR to Consent.GIVEN))
        // z2,z1 is the same zone set as z1,z2, so this call still succeeds. Its empty consents
        // replace the first call's, leaving GDPR not required and its consent string null.
        val events = initialize(mapOf("appId" to "app-1", "configuredZoneIds" to "z2,z1"))

        assertEquals(listOf("onInitialized"), events)
        assertFalse(AdColony.getAppOptions().getPrivacyFrameworkRequired(AdColonyAppOptions.GDPR))
        assertNull(AdColony.getAppOptions().getPrivacyConsentString(AdColonyAppOptions.GDPR))
    }

    @Test
    fun emptyAppIdOrZoneListIsAParamFailureAndConfiguresNothing() {
        // Taken before the failing calls, so the check afterwards can show that the same options
        // object is still in place.
        val options = AdColony.getAppOptions()

        // With no appId the call is a param failure, even though the zone list is valid.
        assertEquals(
            listOf("onError(ADAPTER_PARAM_FAILURE, AdColonyInitAdapter AdColony's initialization not started. " +
                "Ensure adColony's applicationId is populated on the dashboard.)"),
            initialize(mapOf("configuredZoneIds" to "z1,z2"), mapOf(PrivacyFramework.GDPR to Consent.DENIED))
        )
        // An empty configuredZoneIds string counts as an empty zone list.
        assertEquals(
            listOf("onError(ADAPTER_PARAM_FAILURE, AdColonyInitAdapter AdColony's initialization not started. zoneID list is empty.)"),
            initialize(mapOf("appId" to "app-1", "configuredZoneIds" to ""), mapOf(PrivacyFramework.GDPR to Consent.DENIED))
        )
        assertSame(options, AdColony.getAppOptions())
    }

    @Test
    fun anotherAppIdIsRefusedOnceConfigured() {
        initialize(mapOf("appId" to "app-1", "configuredZoneIds" to "z1,z2"))
        // After app-1, a second appId is refused as an ad network error, and the manager keeps
        // app-1.
        val events = initialize(mapOf("appId" to "app-2", "configuredZoneIds" to "z1,z2"))

        assertEquals(listOf("onError(ADAPTER_AD_NETWORK_ERROR, AdColonyInitAdapter Initialization Failed.)"), events)
        assertEquals("app-1", AdColonySdkManager.configuredAppId)
    }

    @Test
    fun configuredZoneIdsAreSplitOnCommasAsTheyStand() {
        // A null value leaves the key out, so the lookup returns null.
        fun zones(value: String?) =
            AdColonyRequestData.fromAdapterParams(MapParameters(listOfNotNull(value?.let { "configuredZoneIds" to it }).toMap())).zoneIds

        // The split is on commas only, with no trimming: "z1, z2" keeps the space in " z2".
        assertArrayEquals(arrayOf("z1", " z2"), zones("z1, z2"))
        // An empty string and an absent key both give an empty array, not an array with one empty
        // entry.
        assertArrayEquals(arrayOf<String>(), zones(""))
        assertArrayEquals(arrayOf<String>(), zones(null))
    }
}
