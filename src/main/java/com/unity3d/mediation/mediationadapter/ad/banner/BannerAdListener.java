/*
 * A load ends in onLoaded or onFailedToLoad. After the view is attached and clicked, tests see
 * onImpression and then onClicked.
 */
package com.unity3d.mediation.mediationadapter.ad.banner;

import com.unity3d.mediation.mediationadapter.errors.AdapterError;

public interface BannerAdListener {
    void onLoaded();

    void onFailedToLoad(AdapterError error, String msg);

    void onClicked();

    void onImpression();
}
