/*
 * Builds one rewarded adapter per call, the same way as the interstitial factory. It wraps the
 * request data in RewardedRequestData so the confirmation and result dialog flags travel with the
 * rest of the request. Both flags come from adapter parameters read by key.
 */
package com.unity3d.mediation.adcolonyadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyRequestData;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyRewardedProvider;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonySdkFacade;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonySdkManager;
import com.unity3d.mediation.adcolonyadapter.adcolony.RewardedRequestData;
import com.unity3d.mediation.mediationadapter.ad.rewarded.b;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdFactory;
import com.unity3d.mediation.mediationadapter.AdapterParameters;

/**
 * Factory class responsible for creating mediation adapters for rewarded ads
 */
public class AdColonyRewardedFactory implements RewardedAdFactory {

    final AdColonySdkFacade sdk = new AdColonySdkManager();

    @NonNull
    @Override
    public b a(@NonNull Context context, @NonNull AdapterParameters mediationAdapterProperties) {
        AdColonyRewardedProvider provider = sdk.getRewardedProvider();
        RewardedRequestData requestData = buildRequest(mediationAdapterProperties);

        return new RewardedAdAdapter(this, context, requestData, provider);
    }

    /**
     * A missing parameter turns its dialog off. A present one is on only when Boolean.parseBoolean
     * accepts it as true, which ignores case, so "TRUE" enables the dialog while "yes" or "1"
     * leave it off. The base fields are parsed with AdColonyRequestData.fromAdapterParams and then
     * copied into the subclass.
     */
    private RewardedRequestData buildRequest(@NonNull AdapterParameters mediationAdapterProperties) {
        String confirmationDialogEnabledValue = mediationAdapterProperties.a("confirmationDialogEnabled");
        String resultDialogEnabledValue = mediationAdapterProperties.a("resultDialogEnabled");
        boolean confirmationDialogEnabled = confirmationDialogEnabledValue != null
                ? Boolean.parseBoolean(confirmationDialogEnabledValue) : false;
        boolean resultDialogEnabled = resultDialogEnabledValue != null
                ? Boolean.parseBoolean(resultDialogEnabledValue) : false;

        return new RewardedRequestData(AdColonyRequestData.fromAdapterParams(mediationAdapterProperties),
            confirmationDialogEnabled, resultDialogEnabled);
    }
}
