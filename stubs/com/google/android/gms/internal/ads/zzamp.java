package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's network error (Google Mobile Ads, not served).
 */
public class zzamp extends Exception {
    public zzamp(String message) {
        super(message);
    }
}
