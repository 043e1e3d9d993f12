/*
 * Turns the SDK manager's initialization outcome into a rewarded load. Errors go to the load
 * callback as INITIALIZATION_ERROR; success leads to a zone check and then an ad request through
 * the adapter's provider.
 */
package com.unity3d.mediation.adcolonyadapter;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.rewarded.d;
import com.unity3d.mediation.mediationadapter.errors.MediationErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.InitListener;

/**
 * Class responsible for informing the mediation SDK about the rewarded
 * load events
 */
class RewardedLoadCallback implements InitListener {

    @NonNull
    final RewardedAdAdapter adapter;

    @NonNull
    final d loadCallback;

    RewardedLoadCallback(final RewardedAdAdapter adapter,
                         final d loadCallback) {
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
        // The same zone rule applies as for interstitials: the zone must be non-empty and in the
        // manager's stored list, otherwise ADAPTER_PARAM_FAILURE is sent and nothing is requested.
        if (adapter.factory.sdk.isZoneInvalid(adapter.requestData.getZoneId())) {
            loadCallback.a(AdapterError.ADAPTER_PARAM_FAILURE,
                "AdColony experienced a load error: zoneId is null or invalid");
            return;
        }

        adapter.provider.loadRewarded(adapter.requestData, loadCallback);
    }
}
