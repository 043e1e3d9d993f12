/*
 * Checks DeviceInfoProvider against Robolectric's shadowed Android services: screen size and
 * density from resource qualifiers, device fields from Build, connectivity from the active
 * network, and device type from the configuration, UiModeManager and TelephonyManager. Most tests
 * change a shadow or qualifier and then build a new provider. The connectivity test keeps one
 * provider across four networks, so the provider must read the network at each call rather than
 * once.
 */
package com.unity3d.mediation.deviceinfo

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class DeviceInfoProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xhdpi")
    fun describesTheConfiguredDevice() {
        val provider = DeviceInfoProvider(context)
        val config = provider.getDeviceConfig()

        assertEquals(2f, provider.getDensity())
        // Dp values are the pixel sizes divided by the density: 720 / 2 = 360.
        assertEquals(config.screenWidth / 2, provider.getScreenWidthDp())
        assertEquals(config.screenHeight / 2, provider.getScreenHeightDp())
        assertEquals(720, config.screenWidth)
        assertEquals(Build.MANUFACTURER, config.make)
        assertEquals(Build.MODEL, config.model)
        assertEquals(Build.VERSION.SDK_INT, config.apiLevel)
        assertEquals(Build.VERSION.RELEASE, config.osVersion)
        assertEquals(Orientation.PORTRAIT, config.orientation)
        assertEquals(DeviceType.PHONE, config.deviceType)
        assertTrue(config.userAgent.isNotEmpty())
        // Robolectric's default locale is en-US.
        assertEquals("en-US", config.language)
        assertEquals("1.1.0", provider.getSdkVersion())
        assertTrue(provider.isCleartextTrafficPermitted())
        assertFalse(provider.isUnityPlayerPresent())
        // Protobuf messages compare by value, so this checks that getDeviceInfo carries the same
        // five fields as getDeviceConfig.
        assertEquals(DeviceInfoPayload(config.make, config.model, config.apiLevel, config.osVersion, config.connectivityType).toProto(),
            provider.getDeviceInfo().toProto())
    }

    @Test
    fun connectivityFollowsTheActiveNetwork() {
        val provider = DeviceInfoProvider(context)
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))

        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED))
        assertEquals(ConnectivityType.WIFI, provider.getDeviceConfig().connectivityType)
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED))
        assertEquals(ConnectivityType.CELLULAR, provider.getDeviceInfo().deviceConnectivityType)
        // A WiFi network that is not connected counts as OTHER, not WIFI.
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED))
        assertEquals(ConnectivityType.OTHER, provider.getDeviceInfo().deviceConnectivityType)
        connectivity.setActiveNetworkInfo(null)
        assertEquals(ConnectivityType.OTHER, provider.getDeviceInfo().deviceConnectivityType)
    }

    @Test
    fun orientationAndDeviceTypeFollowTheConfiguration() {
        RuntimeEnvironment.setQualifiers("+land")
        assertEquals(Orientation.LANDSCAPE, DeviceInfoProvider(context).getOrientation())

        // The plus sign keeps the landscape qualifier set above and adds a large screen.
        RuntimeEnvironment.setQualifiers("+large")
        assertEquals(DeviceType.TABLET, DeviceInfoProvider(context).getDeviceConfig().deviceType)

        // The screen is still large here, so a television mode type must take precedence over the
        // tablet check.
        shadowOf(context.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        assertEquals(DeviceType.TV, DeviceInfoProvider(context).getDeviceConfig().deviceType)
    }

    @Test
    fun aPhoneWithoutTelephonyIsOther() {
        // With Robolectric's default phone-sized screen, removing telephony alone turns the device
        // from PHONE into OTHER.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE)

        assertEquals(DeviceType.OTHER, DeviceInfoProvider(context).getDeviceConfig().deviceType)
    }

    private fun network(type: Int, state: NetworkInfo.State): NetworkInfo =
        ShadowNetworkInfo.newInstance(null, type, 0, true, state)
}
