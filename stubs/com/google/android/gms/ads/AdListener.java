package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's banner listener (com.google.android.gms:play-services-ads),
 * which cannot be had here. As in the SDK, every event does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
