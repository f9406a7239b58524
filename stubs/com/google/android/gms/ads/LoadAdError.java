package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (com.google.android.gms:play-services-ads),
 * which cannot be had here. With no ad server every unfilled load gets NO_FILL.
 */
public class LoadAdError extends AdError {

    public static final LoadAdError NO_FILL = new LoadAdError("No fill.");

    public LoadAdError(String message) {
        super(message);
    }
}
