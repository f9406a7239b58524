package com.google.android.gms.internal.ads;

/**
 * o00's clean-up, run when the request completes or times out: disconnects the cache client.
 */
final class l00 implements Runnable {
    private final o00 a;

    l00(o00 fetcher) {
        this.a = fetcher;
    }

    @Override
    public final void run() {
        o00.c(this.a);
    }
}
