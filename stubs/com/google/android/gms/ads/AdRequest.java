package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (com.google.android.gms:play-services-ads),
 * which cannot be had here. A request carries no targeting: it only asks for an ad.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
