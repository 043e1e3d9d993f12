/*
 * Collects device facts for mediation. Hardware and OS values, display metrics, device type and
 * Unity player presence are read once at construction, while orientation and connectivity are
 * queried on each call. getDeviceConfig and getDeviceInfo bundle these values into DeviceConfig
 * and DeviceInfoPayload. The user agent is resolved on the first getDeviceConfig call and then
 * cached.
 */
package com.unity3d.mediation.deviceinfo

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.icu.util.ULocale
import android.net.ConnectivityManager
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.unity3d.mediation.logger.Logger
import java.util.Locale

/** Provide access to information about the device. */
class DeviceInfoProvider(private val context: Context) : DeviceInfoSource {

    private val model = Build.MODEL ?: ""
    private val manufacturer = Build.MANUFACTURER ?: ""
    private val apiLevel = Build.VERSION.SDK_INT
    private val osVersion = Build.VERSION.RELEASE ?: ""
    /**
     * Screen metrics come from the system resources rather than the context's, with 1 as the
     * fallback when display metrics are missing.
     */
    private val density = Resources.getSystem().displayMetrics?.density ?: 1f
    private val screenHeight = Resources.getSystem()?.displayMetrics?.heightPixels ?: 1
    private val screenWidth = Resources.getSystem()?.displayMetrics?.widthPixels ?: 1
    private var userAgent: String = ""
    /**
     * This is fixed at construction, so later changes to UI mode or screen configuration are not
     * reflected.
     */
    private val deviceType = getDeviceType()
    /**
     * Checks once whether the Unity player class can be loaded, and a ClassNotFoundException means
     * it is absent.
     */
    private val unityPlayerPresent = try {
        Class.forName("com.unity3d.player.UnityPlayer")
        true
    } catch (exception: ClassNotFoundException) {
        false
    }

    companion object {
        /** Mediation SDK version */
        private const val mediationSdkVersion = "1.1.0"
    }

    init {
        Logger.e("Mediation SDK version: $mediationSdkVersion")
    }

    override fun getSdkVersion(): String {
        return mediationSdkVersion
    }

    /** Gets current device density */
    override fun getDensity(): Float {
        return density
    }

    override fun getOrientation(): Orientation {
        return when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
            Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
            else -> Orientation.OTHER
        }
    }

    /** Gets current device screen height(in dp) */
    override fun getScreenHeightDp(): Int {
        // Converts pixels to dp by dividing by density and truncating, so 1080 px at density 2.75
        // gives 392. A zero density returns the raw pixels to avoid dividing by zero.
        return if (density == 0f) screenHeight else (screenHeight / density).toInt()
    }

    /** Gets current device screen width(in dp) */
    override fun getScreenWidthDp(): Int {
        return if (density == 0f) screenWidth else (screenWidth / density).toInt()
    }

    /**
     * Wi-Fi is checked first. Otherwise any connected active network is reported as CELLULAR, and
     * no active or connected network gives OTHER.
     */
    fun getConnectivityType(): ConnectivityType {
        return if (isWifiConnected()) {
            ConnectivityType.WIFI
        } else {
            val hasConnectivity = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected ?: false
            if (hasConnectivity) ConnectivityType.CELLULAR else ConnectivityType.OTHER
        }
    }

    fun isWifiConnected(): Boolean {
        val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
        // Returns true only if an active network exists, is connected and is of Wi-Fi type. A
        // missing connectivity service gives false.
        return networkInfo?.isConnected == true && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }
    /**
     * Gets if UnityPlayer class is available.
     */
    override fun isUnityPlayerPresent(): Boolean {
        return unityPlayerPresent
    }

    /**
     * Creates the device configuration
     * @return the device configuration with basic device information
     */
    override fun getDeviceConfig(): DeviceConfig {

        // The user agent is looked up only while the cached value is empty, so an empty result is
        // tried again on the next call.
        if (userAgent.isEmpty()) {
            userAgent = try {
                WebSettings.getDefaultUserAgent(context) ?: ""
            } catch (e: RuntimeException) {
                // Fall back to the system user agent if the WebView one is unavailable
                System.getProperty("http.agent") ?: ""
            }
        }

        // ULocale is only available on SDK version 24 or above
        var language: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ULocale.getDefault()?.toLanguageTag()
        } else {
            null
        }
        // Falls back to the default Locale when ULocale is unavailable below API 24 or returns an
        // empty tag.
        if (language.isNullOrEmpty()) {
            language = Locale.getDefault().toLanguageTag()
        }

        return DeviceConfig(
            manufacturer,
            model,
            apiLevel,
            osVersion,
            getConnectivityType(),
            screenHeight,
            screenWidth,
            userAgent,
            language ?: "",
            deviceType,
            getOrientation())
    }

    /**
     * Gets basic device information
     * @return a payload with basic device information
     */
    override fun getDeviceInfo(): DeviceInfoPayload {
        return DeviceInfoPayload(
            manufacturer,
            model,
            apiLevel,
            osVersion,
            getConnectivityType())
    }

    /**
     * Gets if cleartext traffic is permitted by the network security policy.
     */
    override fun isCleartextTrafficPermitted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, a missing policy instance counts as not permitted.
            NetworkSecurityPolicy.getInstance()?.isCleartextTrafficPermitted ?: false
        } else {
            true // Below M cleartext traffic is treated as permitted.
        }
    }

    private fun getDeviceType(): DeviceType {
        // The checks run in order: television UI mode wins, then large or bigger screens count as
        // tablets, and only then is telephony consulted.
        val uiModeManager: UiModeManager? = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        val uiModeType = uiModeManager?.currentModeType

        if (uiModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceType.TV
        }

        // A missing configuration gives -1, which is below SCREENLAYOUT_SIZE_LARGE and so never
        // marks a tablet.
        val screenLayout = context.resources?.configuration?.screenLayout?.and(Configuration.SCREENLAYOUT_SIZE_MASK)
            ?: -1
        val isTablet = screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE
        if (isTablet) {
            return DeviceType.TABLET
        }

        val telephonyManager: TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Only an explicit PHONE_TYPE_NONE gives OTHER. If the telephony service is unavailable,
        // the null phone type falls through to PHONE.
        return if (telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            DeviceType.OTHER
        } else {
            DeviceType.PHONE
        }
    }
}
