/*
 * Loads and shows one AdColony interstitial through a single SDK listener. loadInterstitial stores
 * the load callback and requests an ad; the listener's fill event keeps the returned ad and
 * notifies that callback. showInterstitial stores the show callback and then shows the kept ad if
 * it is still valid. Open, click and close events therefore reach the callback from the latest
 * show.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.unity3d.mediation.mediationadapter.ad.interstitial.c;
import com.unity3d.mediation.mediationadapter.ad.interstitial.d;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/**
 * Class responsible for loading and showing interstitial ads using the AdColony SDK
 */
public class AdColonyInterstitialAd implements AdColonyInterstitialProvider {

    /**
     * Set only by a filled request: null until the first fill, and replaced by each later one.
     */
    private AdColonyInterstitial interstitial;

    @Nullable
    private c loadListener;
    @Nullable
    private d showListener;

    /**
     * Each event is ignored while its callback is still null, so events have no effect until the
     * matching load or show call has stored a callback.
     */
    private final AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
        @Override
        public void onClicked(AdColonyInterstitial interstitial) {
            if (showListener != null) {
                showListener.onClicked();
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial interstitial) {
            if (showListener != null) {
                showListener.onClosed();
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial interstitial) {
            // A single open event produces both a shown report and an impression report.
            if (showListener != null) {
                showListener.onShown();
                showListener.onImpression();
            }
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            interstitial = ad;
            if (loadListener != null) {
                loadListener.onLoaded();
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            if (loadListener != null) {
                loadListener.a(AdapterError.NO_FILL,
                    "AdColony experienced a load error : Request not filled for zone " + zone.getZoneID());
            }
        }
    };

    private boolean isInterstitialReady() {
        return interstitial != null && !interstitial.isExpired();
    }

    @Override
    public void loadInterstitial(@NonNull String zone,
                                 @NonNull c loadListener,
                                 @Nullable AdColonyRequestData requestData) {
        this.loadListener = loadListener;
        AdColonyAdOptions adOptions = new AdColonyAdOptions();

        // Markup is attached under the "adm" option only when request data exists and its markup
        // is non-empty; otherwise the zone request carries no markup.
        if (requestData != null && requestData.getAdMarkup() != null && !requestData.getAdMarkup().isEmpty()) {
            adOptions.setOption("adm", requestData.getAdMarkup());
        }

        AdColony.requestInterstitial(zone, listener, adOptions);
    }

    @Override
    public void showInterstitial(@NonNull d showListener) {
        this.showListener = showListener;
        // An ad that was never filled, or has expired since, is reported with AD_NOT_LOADED
        // instead of being shown.
        if (isInterstitialReady()) {
            interstitial.show();
        } else {
            showListener.b(com.unity3d.mediation.mediationadapter.errors.c.AD_NOT_LOADED,
                "AdColony Ad is null or has expired");
        }
    }
}
