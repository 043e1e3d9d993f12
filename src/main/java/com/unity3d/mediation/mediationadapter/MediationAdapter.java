/*
 * Each job is reached through a nullable getter, so callers must handle null; the example's !!
 * throws instead. getVersion gives the adapter's own version and getSdkVersion the network SDK's.
 * AdColonyAdapterTest shows every getter returning a new object on each call.
 */
package com.unity3d.mediation.mediationadapter;

import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdFactory;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdFactory;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdFactory;

/** What an ad network's adapter offers the mediation SDK. */
public abstract class MediationAdapter {
    @Nullable
    public abstract BannerAdFactory getBannerFactory();

    @Nullable
    public abstract AdapterInitializer getInitializer();

    @Nullable
    public abstract InterstitialAdFactory getInterstitialFactory();

    @Nullable
    public abstract RewardedAdFactory getRewardedFactory();

    public abstract String getSdkVersion();

    public abstract String getVersion();
}
