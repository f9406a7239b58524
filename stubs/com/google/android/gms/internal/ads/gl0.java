package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's gl0 (Google Mobile Ads, not served): settings il1 is built with.
 * Nothing of it is called.
 */
public class gl0 {
}
