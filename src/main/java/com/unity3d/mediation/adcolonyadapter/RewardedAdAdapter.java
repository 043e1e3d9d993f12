/*
 * Adapts one AdColony rewarded ad to the mediation interface, in the same way as the interstitial
 * adapter. c runs SDK initialization with the stored zones and hands over a RewardedLoadCallback,
 * which makes the ad request on success. b asks the same provider to show what it loaded.
 */
package com.unity3d.mediation.adcolonyadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyRewardedProvider;
import com.unity3d.mediation.adcolonyadapter.adcolony.RewardedRequestData;
import com.unity3d.mediation.mediationadapter.ad.rewarded.b;
import com.unity3d.mediation.mediationadapter.ad.rewarded.d;
import com.unity3d.mediation.mediationadapter.ad.rewarded.e;

/**
 * Mediation adapter for AdColony rewarded ads
 */
class RewardedAdAdapter implements b {

    @NonNull
    final AdColonyRewardedFactory factory;

    @NonNull
    final Context context;

    @NonNull
    final RewardedRequestData requestData;

    @NonNull
    final AdColonyRewardedProvider provider;

    RewardedAdAdapter(@NonNull AdColonyRewardedFactory factory,
                      @NonNull Context context,
                      @NonNull RewardedRequestData requestData,
                      @NonNull AdColonyRewardedProvider provider) {
        this.factory = factory;
        this.context = context;
        this.requestData = requestData;
        this.provider = provider;
    }

    @NonNull
    @Override
    public String a() {
        // Returns an empty string when no zone id was given, because the copied request data
        // already replaced null with an empty string.
        return requestData.getZoneId();
    }

    @Override
    public void c(@NonNull d loadCallback) {
        factory.sdk.initializeWithCachedZones(context, requestData, new RewardedLoadCallback(this, loadCallback));
    }

    @Override
    public void b(@NonNull Context context, @NonNull e showCallback) {
        provider.showRewarded(showCallback);
    }
}
