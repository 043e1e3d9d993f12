package com.unity3d.mediation.adcolonyadapter.adcolony;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.rewarded.d;
import com.unity3d.mediation.mediationadapter.ad.rewarded.e;

/**
 * Interface for the AdColony SDK facade for rewarded ad operations.
 */
public interface AdColonyRewardedProvider {
    /**
     * The zone is taken from requestData.
     */
    void loadRewarded(@NonNull RewardedRequestData requestData,
                      @NonNull d loadCallback);
    void showRewarded(@NonNull e showCallback);
}
