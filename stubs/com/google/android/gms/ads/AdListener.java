// A stand-in for the ads library, which no registry here serves: see the README.
package com.google.android.gms.ads;

/** Hears what becomes of an ad; each callback does nothing until overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
