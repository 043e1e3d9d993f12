/*
 * Builds one interstitial adapter per call. Each call gets a fresh provider from the SDK manager
 * and converts the adapter parameters into AdColonyRequestData, then passes both, plus this
 * factory, to InterstitialAdAdapter. The factory goes along so the adapter and its load callback
 * can reach the sdk manager held here.
 */
package com.unity3d.mediation.adcolonyadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyInterstitialProvider;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyRequestData;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonySdkFacade;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonySdkManager;
import com.unity3d.mediation.mediationadapter.ad.interstitial.a;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdFactory;
import com.unity3d.mediation.mediationadapter.AdapterParameters;

/**
 * Factory class responsible for creating mediation adapters for interstitial ads
 */
public class AdColonyInterstitialFactory implements InterstitialAdFactory {

    /**
     * Each factory instance has its own manager, but the configuration state that manager checks
     * lives in static fields of AdColonySdkManager, so every factory sees the same SDK setup.
     */
    final AdColonySdkFacade sdk = new AdColonySdkManager();

    @NonNull
    @Override
    public a a(@NonNull Context context, @NonNull AdapterParameters mediationAdapterProperties) {
        AdColonyInterstitialProvider provider = sdk.getInterstitialProvider();
        AdColonyRequestData requestData = AdColonyRequestData.fromAdapterParams(mediationAdapterProperties);

        return new InterstitialAdAdapter(this, context, requestData, provider);
    }
}
