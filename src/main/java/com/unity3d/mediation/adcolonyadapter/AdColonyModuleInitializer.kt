/*
 * When androidx.startup runs this initializer, it registers a new AdColonyAdapter with
 * MediationAdaptersManager under the AdColony network key. It declares no dependencies, so it
 * waits on no other initializer.
 */
package com.unity3d.mediation.adcolonyadapter

import android.content.Context
import androidx.startup.Initializer
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager

class AdColonyModuleInitializer : Initializer<Unit> {
    fun registerAdapter(context: Context) {
        MediationAdaptersManager.registerAdNetwork(AdColonyAdapter.getAdNetwork(), AdColonyAdapter())
    }

    override fun create(context: Context) {
        registerAdapter(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
