package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's interstitial listener
 * (com.facebook.android:audience-network-sdk), which cannot be had here.
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
