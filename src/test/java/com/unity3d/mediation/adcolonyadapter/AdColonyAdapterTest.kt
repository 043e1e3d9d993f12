/*
 * Checks that app start registers the adapter, and checks the adapter's surface: version 1.1.0,
 * the SDK version read from AdColony itself, and each getter returning its AdColony type.
 */
package com.unity3d.mediation.adcolonyadapter

import com.adcolony.sdk.AdColony
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdColonyAdapterTest {

    @Test
    fun appStartRegistersTheAdapterUnderAdColony() {
        assertTrue(registeredAdapter() is AdColonyAdapter)
    }

    @Test
    fun describesItsVersionsAndHandsOutNewPartsPerCall() {
        val adapter = AdColonyAdapter()

        assertEquals("1.1.0", adapter.version)
        assertEquals(AdColony.getSDKVersion(), adapter.sdkVersion)
        assertTrue(adapter.initializer is AdColonyInitAdapter)
        // Two calls giving distinct objects show that every getter builds a new part, so two
        // results never share state through the same instance.
        assertNotSame(adapter.initializer, adapter.initializer)
        assertTrue(adapter.bannerFactory is AdColonyBannerFactory)
        assertNotSame(adapter.bannerFactory, adapter.bannerFactory)
        assertTrue(adapter.interstitialFactory is AdColonyInterstitialFactory)
        assertNotSame(adapter.interstitialFactory, adapter.interstitialFactory)
        assertTrue(adapter.rewardedFactory is AdColonyRewardedFactory)
        assertNotSame(adapter.rewardedFactory, adapter.rewardedFactory)
    }
}
