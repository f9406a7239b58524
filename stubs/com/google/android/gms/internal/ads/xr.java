package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's flags (Google Mobile Ads, not served): a flag is its default value.
 * Only the flag that o00 reads.
 */
public final class xr {
    /** How long o00 waits for the HTTP assets cache, in ms. */
    public static final xr p4 = new xr(2000);

    public final Object a;

    private xr(Object defaultValue) {
        this.a = defaultValue;
    }
}
