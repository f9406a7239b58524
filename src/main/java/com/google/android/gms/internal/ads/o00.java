/*
 * Copies the request's headers into parallel name and value arrays, builds a b00 from them and
 * request.q(), creates and starts a new a00, then blocks on a future chain until a
 * ParcelFileDescriptor arrives. The descriptor is read back as a d00: its flag p turns into a
 * zzamp carrying q, otherwise its fields and paired header arrays build the jb_2 result. The
 * static c calls h on the current a00, if any, and flushes pending Binder commands, and b returns
 * that field to other classes in the package.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class o00 implements gb_2 {
    /**
     * Volatile because it is replaced on each request and read through the static helpers b and c.
     */
    private volatile a00 a;
    private final Context b;

    public o00(Context context) {
        this.b = context;
    }

    static a00 b(o00 fetcher) {
        return fetcher.a;
    }

    static void c(o00 fetcher) {
        if (fetcher.a == null) {
            return;
        }
        fetcher.a.h();
        Binder.flushPendingCommands();
    }

    @Override
    public final jb_2 a(mb_2 request) throws zzamp {
        Map<String, String> headers = request.v();
        String[] headerNames = new String[headers.size()];
        String[] headerValues = new String[headers.size()];
        // Both arrays follow the map's iteration order, so name i always pairs with value i.
        int i = 0;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            headerNames[i] = entry.getKey();
            headerValues[i] = entry.getValue();
            i++;
        }
        b00 assetRequest = new b00(request.q(), headerNames, headerValues);
        long startTime = d4.t_2.b().b();
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            mg0 connectionFuture = new mg0();
            m00 connectionCallbacks = new m00(this, connectionFuture);
            n00 failedListener = new n00(this, connectionFuture);
            // A fresh a00 is built and q() called for every request, overwriting the one kept from
            // the previous call.
            this.a = new a00(this.b, d4.t_2.v().b(), connectionCallbacks, failedListener);
            this.a.q();
            k00 fetchTask = new k00(this, assetRequest);
            com.google.common.util.concurrent.ListenableFuture future = je3.n(connectionFuture, fetchTask, hg0.a);
            // Chains the fetch task after the connection future, then passes the result with a
            // millisecond value read through xr.p4.
            com.google.common.util.concurrent.ListenableFuture timedFuture = je3.o(future, ((Integer) e4.y_2.c().b(xr.p4)).intValue(),
                    TimeUnit.MILLISECONDS, hg0.d);
            timedFuture.addListener(new l00(this), hg0.a);
            parcelFileDescriptor = (ParcelFileDescriptor) timedFuture.get();
        } catch (InterruptedException | ExecutionException unused) {
            // Interruption or a failed future ends the call with null instead of an exception.
            return null;
        } finally {
            // Runs in finally, so the elapsed time is logged on the null returns from the catch as
            // well.
            g4.t1_2.k("Http assets remote cache took " + (d4.t_2.b().b() - startTime) + "ms");
        }
        d00 response = new ca0(parcelFileDescriptor).f(d00.CREATOR);
        if (response == null) {
            return null;
        }
        if (response.p) {
            throw new zzamp(response.q);
        }
        String[] responseHeaderNames = response.t;
        String[] responseHeaderValues = response.u;
        // Headers are paired by index; mismatched lengths, such as 3 names and 2 values, drop the
        // whole response as null.
        if (responseHeaderNames.length == responseHeaderValues.length) {
            HashMap hashMap = new HashMap();
            for (int index = 0; index < response.t.length; index++) {
                hashMap.put(response.t[index], response.u[index]);
            }
            return new jb_2(response.r, response.s, hashMap, response.v, response.w);
        }
        return null;
    }
}
