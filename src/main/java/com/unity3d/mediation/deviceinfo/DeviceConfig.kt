package com.unity3d.mediation.deviceinfo

/** The device configuration; screen sizes are in pixels. */
data class DeviceConfig(
    val make: String,
    val model: String,
    val apiLevel: Int,
    val osVersion: String,
    val connectivityType: ConnectivityType,
    val screenHeight: Int,
    val screenWidth: Int,
    val userAgent: String,
    val language: String,
    val deviceType: DeviceType,
    val orientation: Orientation
)
