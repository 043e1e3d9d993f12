/*
 * Stand-in for the AdColony SDK, which no registry here serves. It is not the real SDK and serves
 * no ads: it keeps its state in memory and calls back at once, on the calling thread.
 */
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onShow(AdColonyAdView ad) {
    }

    public void onClicked(AdColonyAdView ad) {
    }
}
