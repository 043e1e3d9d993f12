/*
 * Returns an interface b, which loads with c and listener d, and shows with b and listener e.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.AdapterParameters;

public interface RewardedAdFactory {
    /** Creates the rewarded ad for the given parameters. */
    b a(Context context, AdapterParameters parameters);
}
