/*
 * Loads and shows one Facebook Audience Network interstitial and reports to an AdEventListener as
 * network type 1. createAd() must run first, because loadAd() and show() do nothing without the ad
 * object. SDK callbacks set the state and post load and failure notices to the main thread 100 ms
 * later. Dismissal is reported at once, and destroy() frees the ad and clears the listener.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import listeners.AdCallback;
import listeners.AdEventListener;

import logging.Logger;

public class FacebookInterstitialAd implements InterstitialAdListener, AdCallback {

    // Facebook
    private InterstitialAd interstitial;

    private int state;
    private final String placementId;

    private AdEventListener listener;
    private final Context context;
    /**
     * This main-thread handler delays the load and failure notices; it is created once and never
     * cleared.
     */
    private final Handler handler;

    public FacebookInterstitialAd(Context context,  String placementId, AdEventListener listener) {
        this.context = context;
        this.listener=listener;
        this.placementId=placementId;
        this.handler = new Handler(Looper.getMainLooper());
        this.state=0;
    }


    @Override
    public void onLoaded() {
        Logger.d( "onAdLoaded");
        handler.postDelayed(()-> notifyLoaded(),100);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onFailed(String message) {
        Logger.e(message);
        handler.postDelayed(()-> notifyFailure(message),100);
    }

    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
            listener=null;
        }
    }


    public void createAd() {
        state=1;
        interstitial = new InterstitialAd(context, placementId);
    }

    @Override
    public void onClosed() {
        if(listener!=null) {
            listener.onAdClosed(1);
        }
    }

    public void loadAd() {
        // A request is skipped before createAd() has run or while one is already in flight (state
        // 2).
        if(interstitial!=null&&state!=2) {
            state=2;
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(this).build());
        }
    }

    public boolean show() {
        if(interstitial!=null&&interstitial.isAdLoaded()) {
            Logger.d("show Ad");
            interstitial.show();
            return true;
        }
        return false;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        state=3;
        onLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError e) {
        state=4;
        onFailed(e.getErrorMessage());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // State goes back to 0, so isReady() reads false until the next load finishes.
        state=0;
        onClosed();
    }


    private void notifyFailure(String message) {
        if(listener!=null) {
            listener.onAdFailed(1, message);
        }
    }

    private void notifyLoaded() {
        if(listener!=null) {
            listener.onAdLoaded(1);
        }
    }

    public boolean isReady() {
        // Requires both this object's own state and the SDK's own loaded flag.
        return state==3&& interstitial!=null&&interstitial.isAdLoaded();
    }
}
