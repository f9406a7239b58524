package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's il1 (Google Mobile Ads, not served): holds the eleven parts it is
 * built from.
 */
public class il1 {
    final oy0 a;
    final Context b;
    final gl0 c;
    final jd1 d;
    final oa1 e;
    final v31 f;
    final c51 g;
    final kz0 h;
    final qq2 i;
    final g13 j;
    final fr2 k;

    public il1(oy0 component, Context context, gl0 settings, jd1 loader, oa1 listener, v31 monitor, c51 reporter, kz0 source, qq2 config, g13 tracker, fr2 logger) {
        this.a = component;
        this.b = context;
        this.c = settings;
        this.d = loader;
        this.e = listener;
        this.f = monitor;
        this.g = reporter;
        this.h = source;
        this.i = config;
        this.j = tracker;
        this.k = logger;
    }
}
