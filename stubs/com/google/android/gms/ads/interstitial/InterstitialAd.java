package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial (com.google.android.gms:play-services-ads),
 * which cannot be had here. With no ad server every load is answered "no fill" on the main thread,
 * unless a test's own fillNextLoad() made the next load fill. A filled ad shows as an empty
 * full-screen dialog; closing it is the dismissal the full-screen callback hears.
 */
public class InterstitialAd {

    private static boolean fillNext;

    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /**
     * Test hook: the next interstitial load fills.
     */
    public static void fillNextLoad() {
        fillNext = true;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            AdLoadCallback<InterstitialAd> loadCallback) {
        boolean filled = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
