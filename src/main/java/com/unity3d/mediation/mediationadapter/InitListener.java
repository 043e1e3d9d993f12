/*
 * Tests show success as onInitialized, and bad parameters or a different appId as onError.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.MediationErrorCode;

/** Told how an initialization ended. */
public interface InitListener {
    void onInitialized();

    void onError(MediationErrorCode error, String msg);
}
