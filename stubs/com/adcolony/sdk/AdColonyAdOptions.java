/*
 * Stand-in for the AdColony SDK, which no registry here serves. It is not the real SDK and serves
 * no ads: it keeps its state in memory and calls back at once, on the calling thread.
 */
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAdOptions {
    private final Map<String, String> options = new HashMap<>();
    private boolean confirmationDialog;
    private boolean resultsDialog;

    public AdColonyAdOptions setOption(String key, String value) {
        options.put(key, value);
        return this;
    }

    public String getOption(String key) {
        return options.get(key);
    }

    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        confirmationDialog = enable;
        return this;
    }

    public boolean isConfirmationDialogEnabled() {
        return confirmationDialog;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        resultsDialog = enable;
        return this;
    }

    public boolean isResultsDialogEnabled() {
        return resultsDialog;
    }
}
