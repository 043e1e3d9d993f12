/*
 * Adapts one AdColony interstitial to the mediation interface. Loading happens in two stages: c
 * starts SDK initialization with the zones already stored and passes an InterstitialLoadCallback,
 * which asks the provider for an ad only after initialization succeeds. Showing goes straight to
 * the same provider instance, so it can succeed only after that provider has kept a filled ad.
 */
package com.unity3d.mediation.adcolonyadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyInterstitialProvider;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyRequestData;
import com.unity3d.mediation.mediationadapter.ad.interstitial.a;
import com.unity3d.mediation.mediationadapter.ad.interstitial.c;
import com.unity3d.mediation.mediationadapter.ad.interstitial.d;

/**
 * Mediation adapter for AdColony interstitial ads
 */
class InterstitialAdAdapter implements a {

    @NonNull
    final AdColonyInterstitialFactory factory;

    @NonNull
    final Context context;

    @NonNull
    final AdColonyRequestData requestData;

    @NonNull
    final AdColonyInterstitialProvider provider;

    InterstitialAdAdapter(@NonNull AdColonyInterstitialFactory factory,
                          @NonNull Context context,
                          @NonNull AdColonyRequestData requestData,
                          @NonNull AdColonyInterstitialProvider provider) {
        this.factory = factory;
        this.context = context;
        this.requestData = requestData;
        this.provider = provider;
    }

    @NonNull
    @Override
    public String a() {
        // Returns an empty string when the parameters carried no zone id.
        return requestData.getZoneId();
    }

    @Override
    public void c(@NonNull c loadCallback) {
        factory.sdk.initializeWithCachedZones(context, requestData, new InterstitialLoadCallback(this, loadCallback));
    }

    @Override
    public void b(@NonNull Context context, @NonNull d showCallback) {
        provider.showInterstitial(showCallback);
    }
}
