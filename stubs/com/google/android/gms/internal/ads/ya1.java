package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's ya1 (Google Mobile Ads, not served): a source of events paired with
 * the executor its listeners run on.
 */
public class ya1 {
    final kz0 a;
    final Executor b;

    public ya1(kz0 source, Executor executor) {
        this.a = source;
        this.b = executor;
    }
}
