/*
 * Answers AdapterInitializer.collectSignals: onSignals with the token, or onError with an
 * AdErrorCode and a message.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;

public interface SignalsListener {
    /** The bidding token, which may be null. */
    void onSignals(String token);

    void onError(AdErrorCode error, String msg);
}
