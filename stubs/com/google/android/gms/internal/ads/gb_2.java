package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's network type (Google Mobile Ads, not served): performs a request.
 */
public interface gb_2 {
    jb_2 a(mb_2 request) throws zzamp;
}
