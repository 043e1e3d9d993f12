package com.unity3d.mediation.deviceinfo

/** The order counts: DeviceInfoPayload.toProto maps ordinals 0 and 1. */
enum class ConnectivityType { CELLULAR, WIFI, OTHER }

enum class Orientation { LANDSCAPE, PORTRAIT, OTHER }

enum class DeviceType { PHONE, TABLET, TV, OTHER }
