/*
 * Stand-in for the AdColony SDK, which no registry here serves. It is not the real SDK and serves
 * no ads: it keeps its state in memory and calls back at once, on the calling thread.
 */
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    public static final String GDPR = "GDPR";
    public static final String CCPA = "CCPA";

    private final Map<String, Boolean> required = new HashMap<>();
    private final Map<String, String> consents = new HashMap<>();
    private boolean keepScreenOn;

    public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        return this;
    }

    public boolean getKeepScreenOn() {
        return keepScreenOn;
    }

    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean isRequired) {
        required.put(framework, isRequired);
        return this;
    }

    public boolean getPrivacyFrameworkRequired(String framework) {
        return Boolean.TRUE.equals(required.get(framework));
    }

    public AdColonyAppOptions setPrivacyConsentString(String framework, String consent) {
        consents.put(framework, consent);
        return this;
    }

    public String getPrivacyConsentString(String framework) {
        return consents.get(framework);
    }
}
