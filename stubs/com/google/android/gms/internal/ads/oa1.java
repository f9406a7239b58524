package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's oa1 (Google Mobile Ads, not served): a listener il1 is built with.
 * Nothing of it is called.
 */
public class oa1 {
}
