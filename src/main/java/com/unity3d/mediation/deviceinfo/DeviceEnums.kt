/*
 * These are the closed value sets of DeviceConfig's fields, each with OTHER for anything else.
 */
package com.unity3d.mediation.deviceinfo

enum class ConnectivityType { CELLULAR, WIFI, OTHER }

enum class Orientation { LANDSCAPE, PORTRAIT, OTHER }

enum class DeviceType { PHONE, TABLET, TV, OTHER }
