/*
 * Configures the AdColony SDK once per app id and zone set, and creates fresh ad providers. Both
 * initialize methods get an Application from the context and run configureSdk. configureSdk checks
 * the app id, compares the requested zones with the stored ones, and then either reconfigures or
 * only refreshes the app options before notifying the listener. The state is static, so every
 * manager instance, including the one each factory creates, shares it, and isZoneInvalid reads the
 * same stored zone list.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.unity3d.mediation.adcolonyadapter.AdColonyAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.errors.MediationErrorCode;
import com.unity3d.mediation.mediationadapter.InitListener;

import java.util.Arrays;

/**
 * Class responsible for the communication with the AdColony SDK and handling the SDK
 * initialization process.
 */
public class AdColonySdkManager implements AdColonySdkFacade {

    /**
     * True only after a configure call succeeded; both the app id check and the reconfiguration
     * check read it.
     */
    private static boolean sdkConfigured = false;
    private static String[] configuredZoneIds;
    public static String configuredAppId;

    private synchronized void configureSdk(@NonNull Application application,
                                           @NonNull String[] zoneIds,
                                           @NonNull AdColonyRequestData requestData,
                                           @Nullable InitListener initializationCallback) {
        String appId = requestData.getAppId();

        // An absent app id reaches this point as an empty string from getAppId, so both cases end
        // with ADAPTER_PARAM_FAILURE and nothing is configured.
        if (appId == null || appId.isEmpty()) {
            if (initializationCallback != null) {
                initializationCallback.onError(MediationErrorCode.ADAPTER_PARAM_FAILURE,
                    "AdColony's initialization failed. Cannot be configured with an empty " +
                        "appID");
            }
            return;
        }

        // Once the SDK is configured, a different app id is refused rather than reconfigured; the
        // same app id goes on to the zone comparison.
        if (sdkConfigured && !appId.equals(configuredAppId)) {
            if (initializationCallback != null) {
                initializationCallback.onError(MediationErrorCode.ADAPTER_PARAM_FAILURE,
                    "AdColony's initialization failed. AdColony already configured with " +
                        "another appID");
            }
            return;
        }

        if (isReconfigurationNeeded(zoneIds)) {
            AdColonyAppOptions options = AdColonyConfigurator.buildAppOptions(requestData);

            boolean success = AdColonyConfigurator.configure(application, options,
                appId, zoneIds);
            // Stored even when configure fails. sdkConfigured then stays false, so the next call
            // tries again. They are stored before the callback runs, as a load's zone check reads
            // them. The zone ids stored are the ones AdColony was configured with.
            configuredAppId = requestData.getAppId();
            configuredZoneIds = zoneIds;
            sdkConfigured = success;
            if (initializationCallback != null) {
                if (success) {
                    notifyInitialized(initializationCallback);
                } else {
                    initializationCallback.onError(MediationErrorCode.ADAPTER_PARAM_FAILURE,
                        "AdColony's initialization failed. Passed data invalid");
                }
            }
        } else {
            // When the zones are unchanged, only the app options are refreshed, so new consent
            // values apply without reconfiguring, and the listener is told that initialization
            // succeeded.
            AdColony.setAppOptions(AdColonyConfigurator.buildAppOptions(requestData));
            notifyInitialized(initializationCallback);
        }
    }

    private void notifyInitialized(@Nullable InitListener callback) {
        if (null != callback) {
            callback.onInitialized();
        }

        // Adapter info is logged on every successful path, whether or not a callback was given.
        MediationAdaptersManager.INSTANCE.logAdapterInfo(AdColonyAdapter.AdColonyAdapterCompanion.getAdapterInfo());
    }

    private boolean isReconfigurationNeeded(@NonNull String[] zoneIds) {
        // Reconfigures when nothing has succeeded yet, when no zones are stored, or when the
        // requested set differs. Order is ignored, so stored [z1,z2] matches requested [z2,z1].
        // Because only size and containment are compared, requested [z1,z1] also matches stored
        // [z1,z2].
        return !sdkConfigured || configuredZoneIds == null || zoneIds.length != configuredZoneIds.length
            || !Arrays.asList(configuredZoneIds).containsAll(Arrays.asList(zoneIds));
    }

    @NonNull
    @Override
    public BannerAdapter getBannerProvider() {
        return new AdColonyBanner();
    }

    @NonNull
    @Override
    public AdColonyInterstitialProvider getInterstitialProvider() {
        return new AdColonyInterstitialAd();
    }

    @NonNull
    @Override
    public AdColonyRewardedProvider getRewardedProvider() {
        return new AdColonyRewardedAd();
    }

    @Override
    public boolean isZoneInvalid(String zoneId) {
        // A zone counts as valid only if it is non-empty and present in the list stored by the
        // last configure attempt.
        return zoneId == null || zoneId.isEmpty() || !Arrays.asList(configuredZoneIds).contains(zoneId);
    }

    @Override
    public void initializeWithCachedZones(@NonNull Context context,
                                          @NonNull AdColonyRequestData requestData,
                                          @Nullable InitListener callback) {
        Application application = (Application) context.getApplicationContext();
        // Reuses the stored zones, or an empty array before any configure. Because sdkConfigured
        // is still false at first, the first call here configures AdColony with no zones.
        String[] zoneArray = configuredZoneIds;
        if (configuredZoneIds == null) {
            zoneArray = new String[0];
        }
        configureSdk(application, zoneArray, requestData, callback);
    }

    @Override
    public void initializeWithZones(@NonNull Context context,
                                    @NonNull AdColonyRequestData requestData,
                                    @Nullable InitListener callback) {
        Application application = (Application) context.getApplicationContext();
        // The only path that brings in new zones, taken from the request's configuredZoneIds
        // parameter.
        configureSdk(application, requestData.getZoneIds(), requestData, callback);
    }
}
