/*
 * One process-wide registry: registering again under the same network replaces the earlier
 * adapter, and a lookup gives null until something registers.
 */
package com.unity3d.mediation.mediationadapter

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/** Holds the adapter registered for each ad network. */
object MediationAdaptersManager {
    private const val TAG = "MediationAdapters"
    /**
     * It is a ConcurrentHashMap, so register and lookup may run on different threads.
     */
    private val adapters = ConcurrentHashMap<AdNetwork, MediationAdapter>()

    fun registerAdNetwork(adNetwork: AdNetwork, adapter: MediationAdapter) {
        adapters[adNetwork] = adapter
    }

    fun getAdapter(adNetwork: AdNetwork): MediationAdapter? = adapters[adNetwork]

    fun logAdapterInfo(info: String) {
        Log.i(TAG, info)
    }
}
