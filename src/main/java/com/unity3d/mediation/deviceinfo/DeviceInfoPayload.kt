/*
 * Holds device make, model, API level, OS version and connectivity, and turns them into the
 * DiagnosticsEvent.DeviceInfo proto for diagnostics tracking.
 */
package com.unity3d.mediation.deviceinfo

import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.NetworkType

/** Represents payload with basic device information. */
class DeviceInfoPayload(val make: String, val model: String, val apiLevel: Int, val osVersion: String, val deviceConnectivityType: ConnectivityType) {

    /** Translates payload to proto. */
    fun toProto(): DiagnosticsEvent.DeviceInfo {
        // The API level is sent as a string, so 33 becomes "33".
        return DiagnosticsEvent.DeviceInfo.newBuilder()
            .setMake(make)
            .setModel(model)
            .setApiLevel(apiLevel.toString())
            .setOsVersion(osVersion)
            .setNetworkType(
                when (deviceConnectivityType) {
                    // CELLULAR and WIFI map to their matching network types, and any other
                    // connectivity type, such as OTHER, is sent as unknown.
                    ConnectivityType.CELLULAR -> NetworkType.NETWORK_TYPE_CELLULAR
                    ConnectivityType.WIFI -> NetworkType.NETWORK_TYPE_WIFI
                    else -> NetworkType.NETWORK_TYPE_UNKNOWN
                }
            )
            .build()
    }
}
