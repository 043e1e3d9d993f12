/*
 * Starts the AdColony SDK for the mediation layer and produces bidding signals. initialize parses
 * request data from the parameters and reports ADAPTER_PARAM_FAILURE without starting anything if
 * the app id is empty or there are no zone ids. Otherwise it starts the SDK with those zones and
 * stores the request data in a companion field that every instance shares. collectSignals reuses
 * that stored data to initialize with cached zones before asking AdColony for a token, so it
 * depends on an earlier initialize that passed validation. Before that happens it runs with empty
 * request data.
 */
package com.unity3d.mediation.adcolonyadapter

import android.content.Context
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonySignalsListener
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyRequestData
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonySdkFacade
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonySdkManager
import com.unity3d.mediation.mediationadapter.AdUnitFormat
import com.unity3d.mediation.mediationadapter.AdapterInitializer
import com.unity3d.mediation.mediationadapter.AdapterParameters
import com.unity3d.mediation.mediationadapter.InitListener
import com.unity3d.mediation.mediationadapter.SignalsListener
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode
import com.unity3d.mediation.mediationadapter.errors.MediationErrorCode

class AdColonyInitAdapter : AdapterInitializer {

    private val tag = AdColonyInitAdapter::class.simpleName
    private val adColonyAds: AdColonySdkFacade = AdColonySdkManager()

    companion object AdColonyInitAdapterCompanion {
        // Shared by every instance and empty until initialize passes both checks.
        private var initRequestData: AdColonyRequestData = AdColonyRequestData.empty()
    }

    override fun initialize(context: Context, listener: InitListener, parameters: AdapterParameters) {
        val requestData = AdColonyRequestData.fromAdapterParams(parameters)

        if (requestData.appId.isEmpty()) {
            listener.onError(
                MediationErrorCode.ADAPTER_PARAM_FAILURE,
                "$tag AdColony's initialization not started. Ensure adColony's applicationId is populated on the dashboard."
            )
            // This early return also skips storing the request data, so the previously stored data
            // stays in place.
            return
        }

        val zoneIds = requestData.zoneIds
        if (zoneIds.isEmpty()) {
            listener.onError(
                MediationErrorCode.ADAPTER_PARAM_FAILURE,
                "$tag AdColony's initialization not started. zoneID list is empty."
            )
            return
        }

        adColonyAds.initializeWithZones(
            context,
            requestData,
            object : InitListener {
                override fun onInitialized() {
                    listener.onInitialized()
                }

                // The network's own code and message are dropped, and the caller always receives
                // ADAPTER_AD_NETWORK_ERROR with a fixed text.
                override fun onError(error: MediationErrorCode, msg: String) {
                    listener.onError(
                        MediationErrorCode.ADAPTER_AD_NETWORK_ERROR,
                        "$tag Initialization Failed."
                    )
                }
            }
        )
        // Static Storage on initialization data that is reused for signal generation
        initRequestData = requestData
    }

    override fun collectSignals(context: Context, adUnitFormat: AdUnitFormat, listener: SignalsListener) {
        // No listener is passed, so the signals request below is issued right after this call
        // returns, without waiting for an initialization result.
        adColonyAds.initializeWithCachedZones(context, initRequestData, null)

        AdColony.collectSignals(
            object : AdColonySignalsListener() {
                override fun onSuccess(token: String?) {
                    // A null token is forwarded as it is, not turned into an error.
                    listener.onSignals(token)
                }

                override fun onFailure() {
                    // Failures here use AdErrorCode, not the MediationErrorCode that initialize
                    // reports.
                    listener.onError(
                        AdErrorCode.AD_NETWORK_ERROR,
                        "AdColony failed to retrieve header bidding token."
                    )
                }
            }
        )
    }
}
