/*
 * Stand-in for the AdColony SDK, which no registry here serves. It is not the real SDK and serves
 * no ads: it keeps its state in memory and calls back at once, on the calling thread.
 */
package com.adcolony.sdk;

import android.app.Application;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony {
    private static final String SDK_VERSION = "0.1.0-stand-in";
    private static final Set<String> zones = new HashSet<>();
    private static Application application;
    private static AdColonyAppOptions appOptions;
    private static String appId;
    private static AdColonyRewardListener rewardListener;
    static AdColonyInterstitial showing;

    public static String getSDKVersion() {
        // A fixed string here, whereas AdColony returns its own SDK version.
        return SDK_VERSION;
    }

    /** False for an empty appId; else the zones are added to the known ones. */
    public static boolean configure(Application app, AdColonyAppOptions options, String id, String[] zoneIds) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        application = app;
        appOptions = options;
        appId = id;
        zones.addAll(Arrays.asList(zoneIds));
        return true;
    }

    public static void setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    /** The token is made from the configured appId and the privacy consent values. */
    public static void collectSignals(AdColonySignalsListener listener) {
        if (appId == null) {
            listener.onFailure();
            return;
        }
        // The token is readable text of the appId and consents in this stub, whereas AdColony's
        // token is opaque.
        listener.onSuccess("appId=" + appId
            + ";GDPR=" + appOptions.getPrivacyConsentString(AdColonyAppOptions.GDPR)
            + ";CCPA=" + appOptions.getPrivacyConsentString(AdColonyAppOptions.CCPA));
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions adOptions) {
        // Fills whenever the zone was configured, whereas AdColony asks its servers and may not
        // fill.
        if (zones.contains(zoneId)) {
            listener.onRequestFilled(new AdColonyInterstitial(listener, adOptions));
        } else {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
        }
    }

    public static void requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        if (zones.contains(zoneId)) {
            listener.onRequestFilled(new AdColonyAdView(application, listener, size));
        } else {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
        }
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    /** The interstitial or rewarded ad showing now, or null: the user clicks and closes it. */
    public static AdColonyInterstitial getShowingInterstitial() {
        return showing;
    }

    /** Plays the network: hands a reward to the reward listener. */
    public static void giveReward(String name, int amount, boolean success) {
        if (rewardListener != null) {
            rewardListener.onReward(new AdColonyReward(name, amount, success));
        }
    }
}
