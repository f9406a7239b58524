package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Function;

/**
 * o00's fetch task: once connected, sends the request to o00's cache client and gives the
 * descriptor that the response parcel comes back through.
 */
final class k00 implements Function<Object, ListenableFuture<ParcelFileDescriptor>> {
    private final o00 a;
    private final b00 b;

    k00(o00 fetcher, b00 request) {
        this.a = fetcher;
        this.b = request;
    }

    @Override
    public final ListenableFuture<ParcelFileDescriptor> apply(Object connected) {
        mg0<ParcelFileDescriptor> result = new mg0<>();
        try {
            result.complete(o00.b(this.a).d(this.b));
        } catch (RemoteException e) {
            result.completeExceptionally(e);
        }
        return result;
    }
}
