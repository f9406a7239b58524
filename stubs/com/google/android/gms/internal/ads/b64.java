package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's provider type (Google Mobile Ads, not served): gives its value.
 */
public interface b64 {
    Object zzb();
}
