/*
 * Immutable bundle of what one mediation request tells the adapter: app id, zone, configured zone
 * list, consent strings and ad markup. fromAdapterParams builds it from adapter parameters. The
 * getters for app id, zone id and zone list never return null; a missing value comes back as an
 * empty string or an empty array.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.AdapterParameters;
import com.unity3d.mediation.mediationadapter.privacy.a;
import com.unity3d.mediation.mediationadapter.privacy.b;

import java.util.Map;

/**
 * Class encapsulating the mediation request data
 */
public class AdColonyRequestData {

    private final String appId;
    private final String zoneId;
    private final String[] zoneIds;
    private final String gdprConsent;
    private final String ccpaConsent;
    private final String adMarkup;

    public AdColonyRequestData(@Nullable String appId,
                               @Nullable String[] zoneIds,
                               @Nullable String zoneId,
                               @Nullable String gdprConsent,
                               @Nullable String ccpaConsent,
                               @Nullable String adMarkup) {
        this.appId = appId;
        this.zoneId = zoneId;
        this.zoneIds = zoneIds;
        this.gdprConsent = gdprConsent;
        this.ccpaConsent = ccpaConsent;
        this.adMarkup = adMarkup;
    }

    @NonNull
    public static AdColonyRequestData fromAdapterParams(AdapterParameters mediationAdapterProperties) {
        Map<b, a> consents = mediationAdapterProperties.b();
        String appId = mediationAdapterProperties.a("appId");
        String zoneId = mediationAdapterProperties.a("zoneId");

        String zoneIdsString = mediationAdapterProperties.a("configuredZoneIds");
        // The comma-separated string is split without trimming, so "z1,z2" gives two zones while
        // "z1, z2" gives "z1" and " z2". A null or empty string gives an empty array.
        String[] zoneIds = null != zoneIdsString && !zoneIdsString.isEmpty() ?
            zoneIdsString.split(",") : new String[0];

        String gdprConsent = consentValue(consents.get(b.GDPR));
        String ccpaConsent = consentValue(consents.get(b.CCPA));
        String adMarkup = mediationAdapterProperties.a("adm");

        return new AdColonyRequestData(appId, zoneIds, zoneId, gdprConsent, ccpaConsent, adMarkup);
    }

    @NonNull
    public static AdColonyRequestData empty() {
        // All fields are null, so the id getters return empty strings and an empty array, and the
        // consent and markup getters return null.
        return new AdColonyRequestData(null, null, null, null, null, null);
    }

    @Nullable
    private static String consentValue(@Nullable a consent) {
        if (consent == null) {
            return null;
        }

        // Maps consent to the string form that buildAppOptions passes to AdColony: GIVEN becomes
        // "1", DENIED becomes "0", and a missing or any other state becomes null.
        switch (consent) {
            case GIVEN:
                return "1";
            case DENIED:
                return "0";
            default:
                return null;
        }
    }

    @Nullable
    public String getAdMarkup() {
        return adMarkup;
    }

    @NonNull
    public String[] getZoneIds() {
        return zoneIds == null ? new String[0] : zoneIds;
    }

    @NonNull
    public String getAppId() {
        return appId == null ? "" : appId;
    }

    @Nullable
    public String getCcpaConsent() {
        return ccpaConsent;
    }

    @Nullable
    public String getGdprConsent() {
        return gdprConsent;
    }

    @NonNull
    public String getZoneId() {
        return zoneId == null ? "" : zoneId;
    }
}
