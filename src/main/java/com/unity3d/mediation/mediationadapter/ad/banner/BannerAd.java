/*
 * Call load first. getView hands the view over through OnBannerReady instead of returning it, and
 * destroy detaches the view from its parent.
 */
package com.unity3d.mediation.mediationadapter.ad.banner;

import android.view.View;

public interface BannerAd {
    void load(BannerAdListener listener);

    String getPlacementId();

    void getView(OnBannerReady onBannerReady);

    void destroy();

    interface OnBannerReady {
        void onReady(View view);
    }
}
