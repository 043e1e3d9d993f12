/*
 * initialize answers through InitListener, and collectSignals answers through SignalsListener for
 * one AdUnitFormat per call.
 */
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

public interface AdapterInitializer {
    void initialize(Context context, InitListener listener, AdapterParameters parameters);

    void collectSignals(Context context, AdUnitFormat adUnitFormat, SignalsListener listener);
}
