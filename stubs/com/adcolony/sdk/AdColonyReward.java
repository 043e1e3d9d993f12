/*
 * Stand-in for the AdColony SDK, which no registry here serves. It is not the real SDK and serves
 * no ads: it keeps its state in memory and calls back at once, on the calling thread.
 */
package com.adcolony.sdk;

public class AdColonyReward {
    private final String name;
    private final int amount;
    private final boolean success;

    AdColonyReward(String name, int amount, boolean success) {
        this.name = name;
        this.amount = amount;
        this.success = success;
    }

    public String getRewardName() {
        return name;
    }

    public int getRewardAmount() {
        return amount;
    }

    public boolean success() {
        return success;
    }
}
