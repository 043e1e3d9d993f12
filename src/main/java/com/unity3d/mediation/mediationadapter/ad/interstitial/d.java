/*
 * A good show runs onShown, onImpression, onClicked when clicked, then onClosed; b reports
 * AD_NOT_LOADED when nothing is loaded.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

/** Told what happens while an interstitial ad shows. */
public interface d {
    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();

    /** The show failed. */
    void b(com.unity3d.mediation.mediationadapter.errors.c error, String msg);
}
