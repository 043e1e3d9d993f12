/*
 * One contract for device facts; screen size appears twice, in dp from the two getters and in
 * pixels inside getDeviceConfig's DeviceConfig.
 */
package com.unity3d.mediation.deviceinfo

/** Information about the device that the mediation SDK reads. */
interface DeviceInfoSource {
    fun getSdkVersion(): String
    fun getDensity(): Float
    fun getOrientation(): Orientation
    fun getScreenHeightDp(): Int
    fun getScreenWidthDp(): Int
    fun isUnityPlayerPresent(): Boolean
    fun getDeviceConfig(): DeviceConfig
    fun getDeviceInfo(): DeviceInfoPayload
    fun isCleartextTrafficPermitted(): Boolean
}
