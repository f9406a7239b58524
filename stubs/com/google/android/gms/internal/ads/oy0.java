package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's oy0 (Google Mobile Ads, not served): a component il1 is built with.
 * Nothing of it is called.
 */
public class oy0 {
}
