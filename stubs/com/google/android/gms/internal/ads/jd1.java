package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's jd1 (Google Mobile Ads, not served): a loader il1 is built with.
 * Nothing of it is called.
 */
public class jd1 {
}
