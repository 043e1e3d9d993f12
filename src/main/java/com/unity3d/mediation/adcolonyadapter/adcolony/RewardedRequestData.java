/*
 * Rewarded request data: the base request fields plus the confirmation and result dialog flags.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import androidx.annotation.NonNull;

public class RewardedRequestData extends AdColonyRequestData {

    private final boolean showConfirmationDialog;
    private final boolean showResultDialog;

    public RewardedRequestData(@NonNull AdColonyRequestData requestData,
                               boolean showConfirmationDialog,
                               boolean showResultDialog) {
        // Fields are copied through the getters, so a null app id or zone id is stored as an empty
        // string and null zone ids as an empty array.
        super(requestData.getAppId(), requestData.getZoneIds(), requestData.getZoneId(),
            requestData.getGdprConsent(), requestData.getCcpaConsent(),
            requestData.getAdMarkup());

        this.showConfirmationDialog = showConfirmationDialog;
        this.showResultDialog = showResultDialog;
    }

    public boolean isConfirmationDialogEnabled() {
        return showConfirmationDialog;
    }

    public boolean isResultDialogEnabled() {
        return showResultDialog;
    }
}
