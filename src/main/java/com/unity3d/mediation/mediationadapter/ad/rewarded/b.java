package com.unity3d.mediation.mediationadapter.ad.rewarded;

import android.content.Context;

/** A rewarded ad. */
public interface b {
    /** The placement id. */
    String a();

    /** Loads the ad. */
    void c(d loadListener);

    /** Shows the loaded ad. */
    void b(Context context, e showListener);
}
