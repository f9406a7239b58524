package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's c51 (Google Mobile Ads, not served): a reporter il1 is built with.
 * Nothing of it is called.
 */
public class c51 {
}
