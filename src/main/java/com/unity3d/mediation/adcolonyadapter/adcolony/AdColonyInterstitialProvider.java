package com.unity3d.mediation.adcolonyadapter.adcolony;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.interstitial.c;
import com.unity3d.mediation.mediationadapter.ad.interstitial.d;

/**
 * Interface for the AdColony SDK facade for interstitial ad operations.
 */
public interface AdColonyInterstitialProvider {
    /**
     * The implementation also accepts a null requestData.
     */
    void loadInterstitial(@NonNull String zoneId, @NonNull c loadCallback, @NonNull AdColonyRequestData requestData);
    void showInterstitial(@NonNull d showCallback);
}
