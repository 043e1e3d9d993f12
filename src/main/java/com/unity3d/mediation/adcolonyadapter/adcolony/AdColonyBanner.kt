/*
 * Wraps an AdColony banner request behind BannerAdapter and turns AdColony listener callbacks into
 * mediation BannerAdListener events. loadBanner starts the request. The filled ad view is stored
 * so that getView and destroy can act on it later.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyZone
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdListener
import com.unity3d.mediation.mediationadapter.errors.AdapterError

class AdColonyBanner : BannerAdapter {
    /**
     * This is assigned only in onRequestFilled, so getView and destroy throw if they are called
     * before a fill, because reading an unassigned lateinit property raises an exception.
     */
    private lateinit var adColonyAdView: AdColonyAdView

    override fun loadBanner(zoneId: String, adSize: AdColonyAdSize, listener: BannerAdListener) {
        AdColony.requestAdView(zoneId, object : AdColonyAdViewListener() {
            override fun onClicked(ad: AdColonyAdView?) {
                listener.onClicked()
            }

            override fun onRequestFilled(ad: AdColonyAdView) {
                adColonyAdView = ad
                listener.onLoaded()
            }

            override fun onRequestNotFilled(zone: AdColonyZone?) {
                listener.onFailedToLoad(AdapterError.NO_FILL, "No fill.")
            }

            override fun onShow(ad: AdColonyAdView?) {
                listener.onImpression()
            }
        }, adSize)
    }

    override fun destroy() {
        adColonyAdView.destroy()
    }

    override fun getView(): AdColonyAdView {
        return adColonyAdView
    }
}
