/*
 * Static factory that passes its eleven arguments, in the same order, to the il1 constructor and
 * returns the new instance.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class ll1 implements o54 {
    public static il1 a(oy0 component, Context context, gl0 settings, jd1 loader, oa1 listener, v31 monitor, c51 reporter, kz0 source, qq2 config, g13 tracker, fr2 logger) {
        return new il1(component, context, settings, loader, listener, monitor, reporter, source, config, tracker, logger);
    }
}
