// A stand-in for the ads library, which no registry here serves: see the README.
package com.google.android.gms.ads;

/** A request for an ad. Every request here names a test device, and the stand-in fills each. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
