package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Stand-in for the ads SDK's HTTP response (Google Mobile Ads, not served): status, body,
 * headers, whether it was "not modified", and the time the network took in ms.
 */
public class jb_2 {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;
    public final boolean d;
    public final long e;

    public jb_2(int status, byte[] body, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this.a = status;
        this.b = body;
        this.c = headers;
        this.d = notModified;
        this.e = networkTimeMs;
    }
}
