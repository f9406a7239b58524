/*
 * Loads and shows one Admob interstitial for a single ad unit and relays its events to an
 * AdEventListener as network type 0. loadAd() starts an asynchronous load whose callback stores
 * the ad and sets the state. Load and failure notices are then posted to the main thread 100 ms
 * later. The object is also the ad's full-screen callback, so dismissal and show failures come
 * back here. release() drops the ad, listener, handler and context, and no notices are delivered
 * after it.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import listeners.AdCallback;
import listeners.AdEventListener;

import logging.Logger;

public class AdmobInterstitialAd extends FullScreenContentCallback implements AdCallback {


    private InterstitialAd ad;

    /**
     * 2 means a load is in flight and blocks a second loadAd(); 3 is set when a load callback
     * arrives. isReady() also requires a stored ad.
     */
    private int state;
    private final String adUnitId;

    private AdEventListener listener;
    private Context context;

    private Handler handler;

    public AdmobInterstitialAd(Context context, String adUnitId, AdEventListener listener) {
        this.context = context;
        this.listener=listener;
        this.adUnitId=adUnitId;
        this.handler = new Handler(Looper.getMainLooper());
        this.state=0;
    }


    @Override
    public void onLoaded() {
        Logger.d( "onCMAdLoaded");
        state=3;
        // Delivered on the main thread 100 ms later. The listener is read when the task runs, so
        // release() in between drops the notice. After release() there is no handler, and the
        // notice is dropped at once.
        if (handler != null) {
            handler.postDelayed(()-> notifyLoaded(),100);
        }
    }

    @Override
    public void onFailed(String message) {
        Logger.e("onCMAdLoadFail_%s",message);
        if (handler != null) {
            handler.postDelayed(()-> notifyFailure(message),100);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Logger.d("The ad was dismissed.");
        onClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Logger.d("The ad failed to show. %s", adError.getMessage());
        onFailed(adError.getMessage());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The ad is dropped once shown, so isReady() and show() return false until a new load
        // completes.
        this.ad = null;
        Logger.d("The ad was shown.");
    }

    public void release() {
        this.ad = null;
        this.state=0;
        this.listener=null;
        this.handler=null;
        this.context=null;
    }


    public void init() {
        this.state=1;
        Logger.d("initAd");
    }


    public boolean isReady() {
        return state==3&&ad!=null;
    }

    private void notifyFailure(String message) {
        if(listener!=null) {
            listener.onAdFailed(0, message);
        }
    }

    private void notifyLoaded() {
        if(listener!=null) {
            listener.onAdLoaded(0);
        }
    }

    @Override
    public void onClosed() {
        if(listener!=null) {
            listener.onAdClosed(0);
        }
    }

    public void loadAd() {
        // Calls are ignored while state is 2, so a second request never starts over one that is
        // still in flight.
        if(state!=2) {
            state=2;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, adUnitId, adRequest,
                    new AdLoadCallback<InterstitialAd>() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Logger.log(loadAdError.getMessage());
                            ad = null;
                            state=3;
                            onFailed(loadAdError.getMessage());
                        }

                        // Attaching this object as the full-screen callback routes dismissal to
                        // onClosed() and show failures to onFailed().
                        public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                            Logger.log("onAdLoaded");
                            ad = interstitialAd;
                            ad.setFullScreenContentCallback(AdmobInterstitialAd.this);
                            state=3;
                            onLoaded();
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {
                            onInterstitialLoaded(loadedAd);
                        }
                    });
        }
    }

    public boolean show() {
        if (ad != null) {
            // The context must be an Activity here; any other Context makes the cast throw
            // ClassCastException.
            ad.show((Activity) context);
            return true;
        }
        return false;
    }
}
