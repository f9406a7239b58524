package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Part of the Audience Network stand-in: the ad server its ads ask. It has no ads, so each load is
 * answered "no fill", unless a test's own fillNextLoad() on an ad class made that class's next
 * load fill. The answer comes on the main thread, where the SDK calls back.
 */
final class AdServer {

    private static final Set<Class<?>> filling = new HashSet<>();

    private AdServer() {
    }

    static void fillNextLoad(Class<? extends Ad> adClass) {
        filling.add(adClass);
    }

    /**
     * onFill runs just before a fill is told to the listener.
     */
    static void answer(Ad ad, AdListener listener, Runnable onFill) {
        boolean filled = filling.remove(ad.getClass());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                onFill.run();
            }
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
