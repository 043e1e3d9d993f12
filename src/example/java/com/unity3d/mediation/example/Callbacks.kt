/*
 * Gives the example and the tests the core's side of the adapter contract. MapParameters answers
 * key lookups from a plain map. Callbacks implements every listener, so one object can be handed
 * to both load and show. Each callback becomes a string appended to events in call order, and
 * tests compare that whole list.
 */
package com.unity3d.mediation.example

import com.unity3d.mediation.mediationadapter.AdapterParameters
import com.unity3d.mediation.mediationadapter.InitListener
import com.unity3d.mediation.mediationadapter.SignalsListener
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdListener
import com.unity3d.mediation.mediationadapter.ad.interstitial.c as InterstitialLoadListener
import com.unity3d.mediation.mediationadapter.ad.interstitial.d as InterstitialShowListener
import com.unity3d.mediation.mediationadapter.ad.rewarded.a as Reward
import com.unity3d.mediation.mediationadapter.ad.rewarded.d as RewardedLoadListener
import com.unity3d.mediation.mediationadapter.ad.rewarded.e as RewardedShowListener
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode
import com.unity3d.mediation.mediationadapter.errors.AdapterError
import com.unity3d.mediation.mediationadapter.errors.MediationErrorCode
import com.unity3d.mediation.mediationadapter.errors.c as ShowError
import com.unity3d.mediation.mediationadapter.privacy.a as Consent
import com.unity3d.mediation.mediationadapter.privacy.b as PrivacyFramework

/** AdapterParameters as the mediation core hands them in: values by key, consent per framework. */
class MapParameters(
    private val values: Map<String, String>,
    private val consents: Map<PrivacyFramework, Consent> = emptyMap()
) : AdapterParameters {
    /**
     * An absent key gives null, which tests use to leave a parameter out.
     */
    override fun a(key: String): String? = values[key]
    override fun b(): Map<PrivacyFramework, Consent> = consents
}

/** The core's listener for every callback the adapter makes: each is printed and kept in order. */
class Callbacks(private val name: String) : InitListener, SignalsListener, BannerAdListener,
    InterstitialLoadListener, InterstitialShowListener, RewardedLoadListener, RewardedShowListener {
    /**
     * The list is never cleared, so one instance passed to load and then to show collects both in
     * a single list.
     */
    val events = mutableListOf<String>()

    private fun record(event: String) {
        events += event
        println("[$name] $event")
    }

    override fun onInitialized() = record("onInitialized")
    override fun onError(error: MediationErrorCode?, msg: String?) = record("onError($error, $msg)")
    override fun onSignals(token: String?) = record("onSignals($token)")
    override fun onError(error: AdErrorCode?, msg: String?) = record("onError($error, $msg)")
    /**
     * onLoaded serves the banner listener and both load listeners at once because they share the
     * signature. onImpression and onClicked likewise serve the banner listener and both show
     * listeners.
     */
    override fun onLoaded() = record("onLoaded")
    override fun onFailedToLoad(error: AdapterError?, msg: String?) = record("onFailedToLoad($error, $msg)")
    /**
     * Interface c and rewarded d both declare this a, so one method takes the load errors of both
     * ad kinds and prints them as onLoadError.
     */
    override fun a(error: AdapterError?, msg: String?) = record("onLoadError($error, $msg)")
    override fun onShown() = record("onShown")
    override fun onImpression() = record("onImpression")
    override fun onClicked() = record("onClicked")
    override fun onClosed() = record("onClosed")
    /**
     * Likewise, b serves both show listeners.
     */
    override fun b(error: ShowError?, msg: String?) = record("onShowError($error, $msg)")
    /**
     * Amount prints before type, so 10 coins reads onReward(10, coins).
     */
    override fun a(reward: Reward) = record("onReward(${reward.amount}, ${reward.type})")
}
