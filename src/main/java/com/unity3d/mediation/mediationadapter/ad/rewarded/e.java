/*
 * The interstitial show callbacks plus a for the reward; tests see only successful rewards,
 * arriving between onImpression and onClosed.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

/** Told what happens while a rewarded ad shows. */
public interface e {
    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();

    /** The show failed. */
    void b(com.unity3d.mediation.mediationadapter.errors.c error, String msg);

    /** The user earned the reward. */
    void a(a reward);
}
