/*
 * Stand-in for the AdColony SDK, which no registry here serves. It is not the real SDK and serves
 * no ads: it keeps its state in memory and calls back at once, on the calling thread.
 */
package com.adcolony.sdk;

/** One fill, shown at most once. */
public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private final AdColonyAdOptions adOptions;
    private boolean expired;

    AdColonyInterstitial(AdColonyInterstitialListener listener, AdColonyAdOptions adOptions) {
        this.listener = listener;
        this.adOptions = adOptions;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean show() {
        if (expired) {
            return false;
        }
        // show only marks the ad and calls onOpened here, whereas AdColony opens a full-screen ad.
        expired = true;
        AdColony.showing = this;
        listener.onOpened(this);
        return true;
    }

    /** The ad options it was requested with. */
    public AdColonyAdOptions getAdOptions() {
        return adOptions;
    }

    /** Plays the user: a click on the ad. */
    public void click() {
        listener.onClicked(this);
    }

    /** Plays the user: closes the ad. */
    public void close() {
        if (AdColony.showing == this) {
            AdColony.showing = null;
        }
        listener.onClosed(this);
    }
}
