/*
 * Same shape as the interstitial load listener, with a taking the error.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/** Told how a rewarded load ended. */
public interface d {
    void onLoaded();

    void a(AdapterError error, String msg);
}
