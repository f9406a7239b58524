package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's load callback (com.google.android.gms:play-services-ads),
 * which cannot be had here: hears whether a full-screen ad of type AdT loaded.
 */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
