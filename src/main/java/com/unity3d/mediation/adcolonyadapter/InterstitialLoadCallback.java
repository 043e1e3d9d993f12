/*
 * Connects the SDK manager's initialization result to the load callback of one interstitial
 * adapter. An initialization error is passed on as INITIALIZATION_ERROR, with the manager's code
 * and text appended. On success the zone is checked before the adapter's provider is asked to
 * load.
 */
package com.unity3d.mediation.adcolonyadapter;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.interstitial.c;
import com.unity3d.mediation.mediationadapter.errors.MediationErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.InitListener;

/**
 * Class responsible for informing the mediation SDK about the interstitial
 * load events
 */
class InterstitialLoadCallback implements InitListener {

    @NonNull
    final InterstitialAdAdapter adapter;

    @NonNull
    final c loadCallback;

    InterstitialLoadCallback(final InterstitialAdAdapter adapter,
                             final c loadCallback) {
        this.adapter = adapter;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(@NonNull MediationErrorCode error, @NonNull String errorDescription) {
        loadCallback.a(AdapterError.INITIALIZATION_ERROR,
            "AdColony experienced a load error: " + error + " : " + errorDescription);
    }

    @Override
    public void onInitialized() {
        String validZoneId = adapter.requestData.getZoneId();
        // isZoneInvalid accepts only a non-empty zone that is already in the manager's stored zone
        // list. A zone that never came in through initializeWithZones therefore fails here with
        // ADAPTER_PARAM_FAILURE, and no ad request is made.
        if (adapter.factory.sdk.isZoneInvalid(validZoneId)) {
            loadCallback.a(AdapterError.ADAPTER_PARAM_FAILURE,
                "AdColony experienced a load error: zoneId is null or invalid");
            return;
        }

        adapter.provider.loadInterstitial(validZoneId, loadCallback, adapter.requestData);
    }
}
