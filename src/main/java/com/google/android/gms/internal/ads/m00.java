package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * o00's connection callbacks: completes the connection future with the connected cache client,
 * or fails it when the connection is suspended first.
 */
final class m00 implements BaseGmsClient.BaseConnectionCallbacks {
    private final o00 a;
    private final mg0<Object> b;

    m00(o00 fetcher, mg0<Object> future) {
        this.a = fetcher;
        this.b = future;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        this.b.complete(o00.b(this.a));
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.b.completeExceptionally(new IllegalStateException("Connection suspended: " + cause));
    }
}
