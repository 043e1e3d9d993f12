package com.unity3d.mediation.mediationadapter.ad.interstitial;

import android.content.Context;

/** An interstitial ad. */
public interface a {
    /** The placement id. */
    String a();

    /** Loads the ad. */
    void c(c loadListener);

    /** Shows the loaded ad. */
    void b(Context context, d showListener);
}
