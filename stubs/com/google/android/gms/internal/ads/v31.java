package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's v31 (Google Mobile Ads, not served): a monitor il1 is built with.
 * Nothing of it is called.
 */
public class v31 {
}
