/*
 * Each zzb call takes a value from provider b and returns it, together with hg0.f, in a new ya1.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements o54 {
    private final d11 a;
    private final b64 b;

    public l11(d11 module, b64 provider) {
        this.a = module;
        this.b = provider;
    }

    @Override
    public final Object zzb() {
        kz0 value = (kz0) this.b.zzb();
        return new ya1(value, hg0.f);
    }
}
