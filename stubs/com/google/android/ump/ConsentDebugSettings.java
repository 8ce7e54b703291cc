// Plain stand-in for Google's User Messaging Platform (consent) service (written for this project from its callers): debug settings.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    final int geography;

    private ConsentDebugSettings(Builder b) {
        geography = b.geography;
    }

    public static final class DebugGeography {
        public static final int EEA = 1, NOT_EEA = 2;
    }

    public static class Builder {
        private int geography;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            this.geography = geography;
            return this;
        }

        /** Accepted and ignored: every device counts as a test device here. */
        public Builder addTestDeviceHashedId(String id) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
