/*
 * The Size given here becomes the view's layout size; the banner test checks 320x50.
 */
package com.unity3d.mediation.mediationadapter.ad.banner;

import android.content.Context;
import android.util.Size;

import com.unity3d.mediation.mediationadapter.AdapterParameters;

public interface BannerAdFactory {
    BannerAd createBanner(Context context, Size size, AdapterParameters parameters);
}
