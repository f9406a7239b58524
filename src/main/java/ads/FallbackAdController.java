/*
 * Shows a banner in a container from one of two networks. It tries the network picked by mode
 * first and tries the other only after a failure, when AdConfig enables fallback. The setters set
 * the ids, size and mode, and they must run before load(). load() builds both banner objects and
 * starts the first request. The banners call back into onAdLoaded and onAdFailed here, and a
 * successful load puts the loaded banner on screen.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;

import settings.AdConfig;

import listeners.AdEventListener;

import logging.Logger;

public class FallbackAdController implements AdEventListener {

    private final Context context;
    private final ViewGroup container;
    private FacebookBannerAd facebookBanner;
    private AdmobBannerAd admobBanner;
    /**
     * A value of 0 starts with Admob and 1 starts with Facebook; other values start no request.
     */
    private int mode;

    private int state;
    private String admobId,facebookId;
    /**
     * A value of 0 asks each network for its small banner size; any other value asks for the
     * rectangle size.
     */
    private int bannerType;

    public FallbackAdController(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        this.state=0;
    }


    @Override
    public void onAdLoaded(int type) {
        // The banner to show is found by asking each object whether it is loaded, not by type, so
        // Admob wins when both are loaded.
        state = 3;
        if(admobBanner.isLoaded()){
            admobBanner.showAd();
        }else if  (facebookBanner.isLoaded()){
            facebookBanner.showBanner();
        }
    }

    // type 0 is Admob, 1 is FAN; mode 0 tries Admob first, mode 1 tries FAN first
    @Override
    public void onAdFailed(int type, String message) {
        // Mode 0 falls back from Admob to Facebook, and mode 1 falls back the other way. A second
        // failure only sets state 4, because this class has no listener to notify.
        if(mode==0){
            if (type == 0 && !admobBanner.isLoaded()) {
                Logger.d("Đã load quảng cáo Admob fail.");
                if(AdConfig.getInstance().isFallbackEnabled()){
                    Logger.d("Bắt đầu load quảng cáo FAN thay thế.");
                    state = 2;
                    facebookBanner.loadBanner();
                }else {
                    Logger.d("Không load quảng cáo FAN thay thế.");
                    state = 4;
                }
            }else if (type == 1 && !facebookBanner.isLoaded()) {
                Logger.d("Load cả quảng cáo Admob và FAN rồi, fail hết.");
                state = 4;
            }
        }else if(mode==1){
            if (type == 1 && !facebookBanner.isLoaded()) {
                Logger.d("Đã load quảng cáo FAN fail.");
                if(AdConfig.getInstance().isFallbackEnabled()){
                    Logger.d("Bắt đầu load quảng cáo Admob thay thế.");
                    state = 2;
                    admobBanner.loadAd();
                }else {
                    Logger.d("Không load quảng cáo Admob thay thế.");
                    state = 4;
                }
            }else if (type == 0 && !admobBanner.isLoaded()) {
                Logger.d("Load cả quảng cáo Admob và FAN rồi, fail hết.");
                state = 4;
            }
        }
    }

    public void load() {
        // Each call builds a fresh pair of banners and replaces the references held here.
        admobBanner = new AdmobBannerAd(context, container,admobId, bannerType, this);
        admobBanner.createAdView();

        facebookBanner = new FacebookBannerAd(context, container, facebookId, bannerType, this);


        facebookBanner.createBanner();
        state = 2;
        if(mode==0) {
            admobBanner.loadAd();
        }else if(mode==1){
            facebookBanner.loadBanner();
        }
    }

    @Override
    public void onAdClosed(int type) {

    }

    public FallbackAdController setBannerType(int bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    public FallbackAdController setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public FallbackAdController setFacebookId(String facebookId) {
        this.facebookId = facebookId;
        return this;
    }

    public FallbackAdController setAdmobId(String admobId) {
        this.admobId = admobId;
        return this;
    }
}
