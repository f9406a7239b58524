package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's factory type (Google Mobile Ads, not served): gives a value.
 */
public interface o54 {
    Object zzb();
}
