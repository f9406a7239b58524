package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's error (com.google.android.gms:play-services-ads), which
 * cannot be had here: the reason an ad failed.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
