/*
 * Method a takes the load error; tests see ADAPTER_PARAM_FAILURE for an empty or unconfigured
 * zone.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/** Told how an interstitial load ended. */
public interface c {
    void onLoaded();

    void a(AdapterError error, String msg);
}
