/*
 * Builds banner ads backed by AdColony. createBanner gets one banner provider from the SDK facade
 * and parses the request data from the adapter parameters once. The returned BannerAd closes over
 * both, so load, getView, getPlacementId and destroy all act on the same provider and zone. load
 * first initializes the SDK with the cached zones and requests the banner only after
 * initialization reports success. An initialization failure reaches the banner listener as an
 * INITIALIZATION_ERROR load failure.
 */
package com.unity3d.mediation.adcolonyadapter

import android.content.Context
import android.util.Size
import com.adcolony.sdk.AdColonyAdSize
import com.unity3d.mediation.adcolonyadapter.adcolony.BannerAdapter
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyRequestData
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonySdkFacade
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonySdkManager
import com.unity3d.mediation.mediationadapter.AdapterParameters
import com.unity3d.mediation.mediationadapter.InitListener
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAd
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdFactory
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdListener
import com.unity3d.mediation.mediationadapter.errors.AdapterError
import com.unity3d.mediation.mediationadapter.errors.MediationErrorCode

class AdColonyBannerFactory(private val adColonyAds: AdColonySdkFacade) : BannerAdFactory {

    /**
     * The no-argument constructor uses AdColonySdkManager, while the primary constructor accepts
     * any other facade.
     */
    constructor() : this(AdColonySdkManager())

    override fun createBanner(context: Context, size: Size, parameters: AdapterParameters): BannerAd {

        val adColonyBannerProvider: BannerAdapter = adColonyAds.getBannerProvider()
        val requestData = AdColonyRequestData.fromAdapterParams(parameters)

        return object : BannerAd {

            override fun load(listener: BannerAdListener) {
                adColonyAds.initializeWithCachedZones(
                    context,
                    requestData,
                    object : InitListener {
                        override fun onInitialized() {
                            // The banner is requested only inside the success callback, so no load
                            // starts against an SDK that failed to initialize.
                            adColonyBannerProvider.loadBanner(
                                requestData.zoneId,
                                AdColonyAdSize(size.width, size.height),
                                listener
                            )
                        }

                        override fun onError(error: MediationErrorCode?, msg: String?) {
                            // Missing values are filled in, so a null code and a null message give
                            // "AdColony experienced a load error: UNKNOWN : -".
                            val errorMsg: String = msg ?: "-"
                            val errorCode: MediationErrorCode = error ?: MediationErrorCode.UNKNOWN
                            listener.onFailedToLoad(
                                AdapterError.INITIALIZATION_ERROR,
                                "AdColony experienced a load error: $errorCode : $errorMsg"
                            )
                        }
                    }
                )
            }

            override fun getPlacementId(): String {
                return requestData.zoneId
            }

            override fun getView(onBannerReady: BannerAd.OnBannerReady) {
                // The callback runs at once with whatever view the provider returns now; this
                // method does not wait for load to finish.
                onBannerReady.onReady(adColonyBannerProvider.getView())
            }

            override fun destroy() {
                adColonyBannerProvider.destroy()
            }
        }
    }
}
