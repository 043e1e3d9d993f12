/*
 * Connects AdColony to the mediation layer by returning a new banner, interstitial and rewarded
 * factory and a new initializer on each call. It reports a fixed adapter version together with the
 * AdColony SDK version. The companion holds the network constant that registration uses as its key
 * and builds a one-line description for logging.
 */
package com.unity3d.mediation.adcolonyadapter

import com.adcolony.sdk.AdColony
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.AdapterInitializer
import com.unity3d.mediation.mediationadapter.MediationAdapter
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdFactory
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdFactory
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdFactory

class AdColonyAdapter : MediationAdapter() {

    companion object AdColonyAdapterCompanion {
        private val adNetwork = AdNetwork.ADCOLONY
        fun getAdNetwork(): AdNetwork {
            return adNetwork
        }

        /** The network, the adapter's version and the AdColony SDK's, for the log. */
        fun getAdapterInfo(): String {
            // A throwaway adapter is built only to read both version strings, giving for example
            // "<network> adapter 1.1.0, AdColony SDK <sdk version>".
            val adapter = AdColonyAdapter()
            return "$adNetwork adapter ${adapter.getVersion()}, AdColony SDK ${adapter.getSdkVersion()}"
        }
    }

    /**
     * Nothing is cached, so every call returns a separate factory instance.
     */
    override fun getBannerFactory(): BannerAdFactory? {
        return AdColonyBannerFactory()
    }

    override fun getInitializer(): AdapterInitializer? {
        return AdColonyInitAdapter()
    }

    override fun getInterstitialFactory(): InterstitialAdFactory? {
        return AdColonyInterstitialFactory()
    }

    override fun getRewardedFactory(): RewardedAdFactory? {
        return AdColonyRewardedFactory()
    }

    override fun getSdkVersion(): String {
        return AdColony.getSDKVersion()
    }

    override fun getVersion(): String {
        return "1.1.0"
    }
}
