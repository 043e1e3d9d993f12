/*
 * A contract for loading an AdColony banner by zone and size, then fetching or destroying its
 * view.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony

import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdView
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdListener

interface BannerAdapter {
    fun loadBanner(zoneId: String, adSize: AdColonyAdSize, listener: BannerAdListener)
    fun destroy()
    fun getView(): AdColonyAdView
}
