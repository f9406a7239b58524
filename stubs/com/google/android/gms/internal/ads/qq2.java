package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's qq2 (Google Mobile Ads, not served): a configuration il1 is built with.
 * Nothing of it is called.
 */
public class qq2 {
}
