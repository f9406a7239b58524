package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view (com.google.android.gms:play-services-ads),
 * which cannot be had here. It stays an empty view: with no ad server every load is answered
 * "no fill" through the listener, on the main thread as the SDK calls back, unless a test's own
 * fillNextLoad() made the next load fill.
 */
public class AdView extends FrameLayout {

    private static boolean fillNext;

    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Test hook: the next banner load fills.
     */
    public static void fillNextLoad() {
        fillNext = true;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        boolean filled = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (filled) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }
}
