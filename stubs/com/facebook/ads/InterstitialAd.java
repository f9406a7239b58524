package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the Audience Network SDK's interstitial (com.facebook.android:audience-network-sdk),
 * which cannot be had here. With no ad server every load is answered "no fill" (see AdServer),
 * unless a test's own fillNextLoad() made the next load fill. A loaded ad shows as an empty
 * full-screen dialog over the context (an Activity); closing it is the dismissal the listener
 * hears.
 */
public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Test hook: the next interstitial load fills.
     */
    public static void fillNextLoad() {
        AdServer.fillNextLoad(InterstitialAd.class);
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.getListener();
        loaded = false;
        AdServer.answer(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * A loaded ad shows once; it must be loaded again before the next show.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
