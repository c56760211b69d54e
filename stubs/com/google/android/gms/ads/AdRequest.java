/*
 * Stand-in for Google's ads SDK, an ad service that is not rebuilt here: a request for an ad that
 * nothing loads.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            // The id is ignored here; the real builder records it.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
