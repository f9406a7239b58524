package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's d11 (Google Mobile Ads, not served): a module that l11 is built with.
 * Nothing of it is called.
 */
public class d11 {
}
