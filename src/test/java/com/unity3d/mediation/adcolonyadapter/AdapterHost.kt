/*
 * Helpers that hand tests the AdColony adapter found in MediationAdaptersManager after app
 * startup, never one built directly, so a test fails if startup does not register AdColony.
 * initializedAdapter builds on registeredAdapter and calls the initializer once more, so requests
 * to zones z1 or z2 can later fill.
 */
package com.unity3d.mediation.adcolonyadapter

import android.content.Context
import androidx.startup.InitializationProvider
import com.unity3d.mediation.example.Callbacks
import com.unity3d.mediation.example.MapParameters
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.MediationAdapter
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager
import org.robolectric.Robolectric

/** Starts the app's initializers through the manifest, as at app start, and reads the adapter back. */
fun registeredAdapter(): MediationAdapter {
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    // Throws here, failing the test at once, if startup registered no AdColony adapter.
    return MediationAdaptersManager.getAdapter(AdNetwork.ADCOLONY)!!
}

/** The registered adapter, initialized with app-1 and the zones z1 and z2. */
fun initializedAdapter(context: Context): MediationAdapter = registeredAdapter().also {
    it.initializer!!.initialize(context, Callbacks("initialize"),
        MapParameters(mapOf("appId" to "app-1", "configuredZoneIds" to "z1,z2")))
}
