/*
 * Checks that DeviceInfoPayload.toProto copies make, model and osVersion as they are and writes
 * the integer API level as text (34 becomes "34"). It also maps each ConnectivityType to a
 * NetworkType, with OTHER going to NETWORK_TYPE_UNKNOWN.
 */
package com.unity3d.mediation.deviceinfo

import com.unity3d.mediation.tracking.v2.proto.NetworkType
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceInfoPayloadTest {

    @Test
    fun toProtoKeepsTheDeviceAndMapsEachConnectivityType() {
        val proto = DeviceInfoPayload("maker", "model-x", 34, "14", ConnectivityType.WIFI).toProto()
        assertEquals("maker", proto.make)
        assertEquals("model-x", proto.model)
        assertEquals("34", proto.apiLevel)
        assertEquals("14", proto.osVersion)

        val expected = mapOf(
            ConnectivityType.CELLULAR to NetworkType.NETWORK_TYPE_CELLULAR,
            ConnectivityType.WIFI to NetworkType.NETWORK_TYPE_WIFI,
            ConnectivityType.OTHER to NetworkType.NETWORK_TYPE_UNKNOWN
        )
        for ((type, networkType) in expected) {
            // A fresh payload for each type, so only the network type differs between the checks.
            assertEquals(networkType, DeviceInfoPayload("m", "m", 1, "1", type).toProto().networkType)
        }
    }
}
