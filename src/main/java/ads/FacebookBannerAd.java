/*
 * Wraps one Facebook Audience Network banner view and reports its load result to an
 * AdEventListener as network type 1. createBanner() builds the AdView with the placement and size
 * given at construction, and loadBanner() requests an ad with this object as its listener.
 * showBanner() swaps the view into the container. The load and error callbacks set the int state
 * before they report.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import listeners.AdCallback;
import listeners.AdEventListener;

import logging.Logger;

public class FacebookBannerAd implements AdListener, AdCallback {

    private AdView adView;
    /**
     * isLoaded() accepts only 3; 2 marks a load in progress and 4 an error.
     */
    private int state;
    private final String placementId;
    private  final int adSizeType;

    private AdEventListener listener;
    private final Context context;
    private final ViewGroup container;

    FacebookBannerAd(Context context,  ViewGroup container,String placementId, int adSizeType, AdEventListener listener) {
        this.context = context;
        this.container=container;
        this.placementId = placementId;
        this.adSizeType=adSizeType;
        this.listener=listener;
        this.state=0;
    }


    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onFailed(String message) {
        Logger.e(message);
        if(listener!=null) {
            listener.onAdFailed(1, message);
        }
    }

    public void showBanner() {
        // Any view already holding the shared id, from either network, is removed so that this
        // banner takes its place.
        View view = container.findViewById(3365);
        if (view != null) {
            container.removeView(view);
        }
        container.addView(adView);
    }

    public void createBanner() {
        this.state=1;
        // adSizeType 0 gives the 50-high banner; any other value gives the 250-high rectangle.
        adView = new AdView(context, placementId, adSizeType==0 ? AdSize.BANNER_HEIGHT_50: AdSize.RECTANGLE_HEIGHT_250);
        // same id as the Admob banner, so showing one replaces the other
        adView.setId(3365);
    }

    public void loadBanner(){
        state=2;
        // This object is passed in as the listener here, so the load callbacks below only fire for
        // requests made through this method.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.d("onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.d("onAdLoaded");
        state=3;
        onLoaded();
    }

    @Override
    public void onError(Ad ad, AdError e) {
        state=4;
        onFailed(e.getErrorMessage());
    }

    @Override
    public void onLoaded() {
        if(listener!=null) {
            listener.onAdLoaded(1);
        }
    }

    public boolean isLoaded() {
        return state==3;
    }

    @Override
    public void onClosed() {
        if(listener!=null) {
            listener.onAdClosed(1);
        }
    }
}
