package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen callback
 * (com.google.android.gms:play-services-ads), which cannot be had here: hears a full-screen ad
 * shown, failing to show, and dismissed. Every event does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
