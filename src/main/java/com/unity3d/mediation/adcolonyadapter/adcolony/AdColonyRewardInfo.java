/*
 * Exposes an AdColony reward through two string getters. The amount is given as decimal text, so 5
 * becomes "5", and the type is the reward name.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import androidx.annotation.NonNull;

import com.adcolony.sdk.AdColonyReward;
import com.unity3d.mediation.mediationadapter.ad.rewarded.a;

public class AdColonyRewardInfo implements a {
    private final AdColonyReward reward;

    public AdColonyRewardInfo(@NonNull AdColonyReward reward) {
        this.reward = reward;
    }

    @Override
    public @NonNull String getAmount() {
        return String.valueOf(reward.getRewardAmount());
    }

    @Override
    public @NonNull String getType() {
        return reward.getRewardName();
    }
}
