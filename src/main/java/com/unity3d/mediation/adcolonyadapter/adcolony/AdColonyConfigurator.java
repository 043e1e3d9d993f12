/*
 * Static helpers around the AdColony SDK. configure forwards to AdColony.configure and returns its
 * success flag, and buildAppOptions turns request data into app options.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.app.Application;

import androidx.annotation.NonNull;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;

/**
 * Class responsible for the communication with the AdColony SDK and initializing it.
 */
public class AdColonyConfigurator {
    public static boolean configure(@NonNull Application application,
                                    @NonNull AdColonyAppOptions options,
                                    @NonNull String appId,
                                    @NonNull String[] zoneIds) {
        return AdColony.configure(application, options, appId, zoneIds);
    }

    public static AdColonyAppOptions buildAppOptions(@NonNull AdColonyRequestData requestData) {
        AdColonyAppOptions options = new AdColonyAppOptions();

        options.setKeepScreenOn(true);

        // Each privacy framework is marked required only when a consent string exists. Consent
        // GIVEN yields "1" and DENIED yields "0"; any other state yields null, which leaves that
        // framework unset.
        if (requestData.getGdprConsent() != null) {
            options.setPrivacyFrameworkRequired(AdColonyAppOptions.GDPR, true);
            options.setPrivacyConsentString(AdColonyAppOptions.GDPR, requestData.getGdprConsent());
        }
        if (requestData.getCcpaConsent() != null) {
            options.setPrivacyFrameworkRequired(AdColonyAppOptions.CCPA, true);
            options.setPrivacyConsentString(AdColonyAppOptions.CCPA, requestData.getCcpaConsent());
        }

        return options;
    }
}
