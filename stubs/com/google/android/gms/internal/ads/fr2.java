package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's fr2 (Google Mobile Ads, not served): a logger il1 is built with.
 * Nothing of it is called.
 */
public class fr2 {
}
