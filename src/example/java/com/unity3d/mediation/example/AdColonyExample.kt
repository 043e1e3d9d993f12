/*
 * The steps run in the order the adapter needs: it is registered before it is read, initialized
 * before any ad loads, and each ad is loaded before it is shown. Each step gets its own Callbacks,
 * so printed lines are tagged by step, and the interstitial's list is also read back to feed the
 * state guard. Nothing is asserted, so a wrong step shows up only as an error line or an uncaught
 * exception.
 */
package com.unity3d.mediation.example

import android.app.Activity
import android.util.Size
import androidx.startup.InitializationProvider
import com.adcolony.sdk.AdColony
import com.unity3d.mediation.AdState
import com.unity3d.mediation.ad.AdStateException
import com.unity3d.mediation.ad.AdStateHolder
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.AdUnitFormat
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager
import com.unity3d.mediation.mediationadapter.privacy.a as Consent
import com.unity3d.mediation.mediationadapter.privacy.b as PrivacyFramework
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Plays the mediation core's part under Robolectric: starts the app's initializers through the
 * manifest, reads the adapter back and drives every job, printing each callback.
 * Run it alone: mvn -B test -Dtest=AdColonyExample
 */
@RunWith(RobolectricTestRunner::class)
class AdColonyExample {
    private fun say(msg: String) = println("[example] $msg")

    /**
     * One parameter set serves every step: appId and configuredZoneIds for initialize, zoneId for
     * each load, adm as the markup, and the two dialog flags for the rewarded show.
     */
    private val params = MapParameters(
        mapOf(
            "appId" to "app-example", "zoneId" to "zone-1", "configuredZoneIds" to "zone-1,zone-2",
            "adm" to "<ad markup>", "confirmationDialogEnabled" to "true", "resultDialogEnabled" to "false"
        ),
        mapOf(PrivacyFramework.GDPR to Consent.GIVEN, PrivacyFramework.CCPA to Consent.DENIED)
    )

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        // Runs the manifest's startup initializers, which register the adapter; the !! on the next
        // line throws if nothing is registered.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val adapter = MediationAdaptersManager.getAdapter(AdNetwork.ADCOLONY)!!
        say("registered under ADCOLONY: ${adapter.javaClass.name}, version ${adapter.version}, SDK ${adapter.sdkVersion}")

        val initializer = adapter.initializer!!
        // AdColonyInitAdapterTest shows GDPR given and CCPA denied reaching the SDK as consent
        // strings "1" and "0".
        initializer.initialize(context, Callbacks("initialize"), params)
        initializer.collectSignals(context, AdUnitFormat.BANNER, Callbacks("collectSignals"))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = adapter.bannerFactory!!.createBanner(activity, Size(320, 50), params)
        banner.load(Callbacks("banner"))
        say("banner placement id: ${banner.placementId}")
        // The view is attached before the click, and AdColonyBannerTest shows the click yielding
        // onImpression then onClicked.
        banner.getView { view ->
            say("banner view: ${view.layoutParams.width}x${view.layoutParams.height}")
            activity.setContentView(view)
            view.performClick()
        }
        banner.destroy()

        // The core guards each ad unit's load and show with an AdStateHolder.
        val guard = AdStateHolder("interstitial-unit")
        val interstitial = adapter.interstitialFactory!!.a(context, params)
        val interstitialEvents = Callbacks("interstitial")
        guard.load()
        interstitial.c(interstitialEvents)
        // If the load did not end in onLoaded, the guard stays LOADING and the show below throws,
        // which ends the run.
        if (interstitialEvents.events.last() == "onLoaded") guard.setAdState(AdState.LOADED)
        guard.show()
        interstitial.b(activity, interstitialEvents)
        AdColony.getShowingInterstitial().click()
        AdColony.getShowingInterstitial().close()
        // The close is marked by hand, so the next show is judged from UNLOADED and refused.
        guard.setAdState(AdState.UNLOADED)
        try {
            guard.show()
        } catch (e: AdStateException) {
            say("interstitial guard: ${e.state}: ${e.message}")
        }
        // The adapter refuses on its own as well: the closed ad reports onShowError with
        // AD_NOT_LOADED.
        interstitial.b(activity, interstitialEvents)

        val rewarded = adapter.rewardedFactory!!.a(context, params)
        val rewardedEvents = Callbacks("rewarded")
        rewarded.c(rewardedEvents)
        rewarded.b(activity, rewardedEvents)
        // Only a reward whose success flag is true reaches onReward.
        AdColony.giveReward("coins", 10, true)
        AdColony.getShowingInterstitial().close()

        val deviceInfo = DeviceInfoProvider(context)
        say("device config: ${deviceInfo.getDeviceConfig()}")
        // Newlines are replaced so that the proto's text prints on one line.
        say("device info proto: ${deviceInfo.getDeviceInfo().toProto().toString().replace('\n', ' ')}")
    }
}
