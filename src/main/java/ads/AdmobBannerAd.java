/*
 * Wraps one Admob banner view and reports its events to an AdEventListener as network type 0.
 * createAdView() builds and configures the AdView, and it must run before loadAd() or showAd().
 * The SDK's AdListener callbacks land here, update an int state and forward to the listener.
 * showAd() places the banner in the shared container in place of any view that already holds the
 * same id.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import listeners.AdCallback;
import listeners.AdEventListener;

import logging.Logger;

public class AdmobBannerAd extends AdListener implements AdCallback {

    private AdView adView;
    /**
     * 1 means the view is created or the ad was closed, 2 loading, 3 loaded and 4 failed;
     * isLoaded() accepts only 3.
     */
    private int state;
    private final String adUnitId;
    private  final int adSizeType;

    private AdEventListener listener;
    private final Context context;
    private final ViewGroup container;

    AdmobBannerAd(Context context, ViewGroup container,String adUnitId, int adSizeType, AdEventListener listener) {
        this.context = context;
        this.container=container;
        this.adUnitId = adUnitId;
        this.adSizeType=adSizeType;
        this.listener=listener;
        this.state=0;
    }




    @Override
    public void onLoaded() {
        state=3;
        Logger.d("onAdLoaded");
        if(listener!=null) {
            listener.onAdLoaded(0);
        }
    }


    public void showAd() {
        // Removing the earlier view with this id first makes the new banner replace it rather than
        // sit beside it.
        View view = container.findViewById(3365);
        if (view != null) {
            container.removeView(view);
        }
        container.addView(adView);
    }

    public void createAdView() {
        this.state=1;
        adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        // adSizeType 0 selects the standard banner; any other value selects the medium rectangle.
        adView.setAdSize(adSizeType == 0 ? AdSize.BANNER : AdSize.MEDIUM_RECTANGLE);
        // same id as the FAN banner, so showing one replaces the other
        adView.setId(3365);
        adView.setAdListener(this);
    }

    public boolean isLoaded() {
        return state==3;
    }

    public void loadAd() {
        state=2;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }



    @Override
    public void onFailed(String message) {
        Logger.e(message);
        if(listener!=null) {
            listener.onAdFailed(0, message);
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        onClosed();
    }

    @Override
    public void onClosed() {
        state=1;
        Logger.d("onAdClosed");
        super.onAdClosed();
        if(listener!=null) {
            listener.onAdClosed(0);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // State moves to 4 before the report, so the controller's isLoaded() check treats this
        // banner as not loaded.
        state=4;
        onFailed(error.getMessage());
        super.onAdFailedToLoad(error);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        onLoaded();
    }
}
