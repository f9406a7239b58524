package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Stand-in for the ads SDK's HTTP request (Google Mobile Ads, not served): its URL and headers.
 */
public class mb_2 {
    private final String a;
    private final Map<String, String> b;

    public mb_2(String url, Map<String, String> headers) {
        this.a = url;
        this.b = headers;
    }

    public String q() {
        return this.a;
    }

    public Map<String, String> v() {
        return this.b;
    }
}
