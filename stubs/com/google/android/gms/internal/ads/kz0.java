package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's kz0 (Google Mobile Ads, not served): a source of events
 * that ya1 and il1 take. Nothing of it is called.
 */
public class kz0 {
}
