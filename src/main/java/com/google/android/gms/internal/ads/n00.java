package com.google.android.gms.internal.ads;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * o00's connection-failed listener: fails the connection future, so the request gives null.
 */
final class n00 implements BaseGmsClient.BaseOnConnectionFailedListener {
    private final mg0<Object> a;

    n00(o00 fetcher, mg0<Object> future) {
        this.a = future;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.a.completeExceptionally(new IllegalStateException("Connection failed: " + result));
    }
}
