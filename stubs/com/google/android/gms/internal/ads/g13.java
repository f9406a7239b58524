package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's g13 (Google Mobile Ads, not served): a tracker il1 is built with.
 * Nothing of it is called.
 */
public class g13 {
}
