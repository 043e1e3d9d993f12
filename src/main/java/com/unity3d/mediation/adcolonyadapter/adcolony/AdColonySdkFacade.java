/*
 * Abstraction over SDK setup and provider creation, called by the factories, adapters and load
 * callbacks. In AdColonySdkManager the two initialize methods differ only in their zone list: the
 * cached variant reuses the zones already stored, and the other takes the zones from the request
 * data.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.InitListener;

/**
 * Facade to the AdColony SDK initializer
 */
public interface AdColonySdkFacade {

    @NonNull
    BannerAdapter getBannerProvider();

    @NonNull
    AdColonyInterstitialProvider getInterstitialProvider();

    boolean isZoneInvalid(String zoneId);

    void initializeWithCachedZones(@NonNull Context context,
                                   @NonNull AdColonyRequestData requestData,
                                   @Nullable InitListener callback);

    void initializeWithZones(@NonNull Context context,
                             @NonNull AdColonyRequestData requestData,
                             @Nullable InitListener callback);

    @NonNull
    AdColonyRewardedProvider getRewardedProvider();
}
