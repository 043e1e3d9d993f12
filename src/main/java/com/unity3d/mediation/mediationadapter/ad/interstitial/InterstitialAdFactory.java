/*
 * Returns an interface a, which names its placement with a, loads with c and shows with b.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.AdapterParameters;

public interface InterstitialAdFactory {
    /** Creates the interstitial ad for the given parameters. */
    a a(Context context, AdapterParameters parameters);
}
