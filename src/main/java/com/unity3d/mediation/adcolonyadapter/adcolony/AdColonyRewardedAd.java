/*
 * Loads and shows one AdColony rewarded ad, using the same listener pattern as the interstitial
 * provider. The load stores its callback and requests a zone ad with dialog and markup options,
 * the fill event keeps the ad, and the show stores its callback before showing. Rewards arrive
 * through a separate listener that showRewarded registers with AdColony.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyZone;
import com.unity3d.mediation.mediationadapter.ad.rewarded.d;
import com.unity3d.mediation.mediationadapter.ad.rewarded.e;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/**
 * Class responsible for loading and showing rewarded ads using the AdColony SDK
 */
public class AdColonyRewardedAd implements AdColonyRewardedProvider {

    /**
     * Holds the last filled ad; null until the first fill.
     */
    private AdColonyInterstitial interstitial;

    @Nullable
    private d loadListener;
    @Nullable
    private e showListener;

    /**
     * Events are ignored while their callback is null, so clicks, opens and closes reach only the
     * callback set by the most recent showRewarded.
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

    private boolean isRewardedReady() {
        return interstitial != null && !interstitial.isExpired();
    }

    @Override
    public void loadRewarded(@NonNull RewardedRequestData requestData,
                             @NonNull d loadListener) {
        this.loadListener = loadListener;
        AdColonyAdOptions adOptions = new AdColonyAdOptions();
        // Both flags are passed on every load, true or false, exactly as the rewarded factory
        // parsed them.
        adOptions.enableConfirmationDialog(requestData.isConfirmationDialogEnabled());
        adOptions.enableResultsDialog(requestData.isResultDialogEnabled());
        if (requestData.getAdMarkup() != null && !requestData.getAdMarkup().isEmpty()) {
            adOptions.setOption("adm", requestData.getAdMarkup());
        }
        // The zone is not checked here; RewardedLoadCallback has already rejected empty or
        // unconfigured zones before calling this.
        AdColony.requestInterstitial(requestData.getZoneId(), listener, adOptions);
    }

    @Override
    public void showRewarded(@NonNull e showListener) {
        this.showListener = showListener;
        // Registered through a static AdColony call before the ad is shown, so a reward raised
        // during this show is handled by this instance and its current show callback.
        AdColony.setRewardListener((rewardEvent) -> {
            handleReward(rewardEvent);
        });
        if (isRewardedReady()) {
            interstitial.show();
        } else {
            showListener.b(com.unity3d.mediation.mediationadapter.errors.c.AD_NOT_LOADED,
                "AdColony Ad is null or has expired");
        }
    }

    private void handleReward(AdColonyReward reward) {
        // Only a successful reward is forwarded; a failed one produces no callback.
        if (reward.success()) {
            showListener.a(new AdColonyRewardInfo(reward));
        }
    }
}
