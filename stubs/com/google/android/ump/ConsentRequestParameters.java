// Plain stand-in for Google's User Messaging Platform (consent) service (written for this project from its callers): request parameters.
package com.google.android.ump;

public class ConsentRequestParameters {
    final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(Builder b) {
        debugSettings = b.debugSettings;
    }

    public static class Builder {
        private ConsentDebugSettings debugSettings;

        /** Accepted and ignored: the stand-in shows no ads-related content. */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            debugSettings = settings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
