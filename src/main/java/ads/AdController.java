/*
 * Coordinates one Admob and one Facebook interstitial for a single placement. It loads the network
 * picked by mode first and loads the other only if that one fails and AdConfig enables fallback.
 * Callers set both ids, call init() to build the two ad objects, and then call load(); load(),
 * show() or isReady() before init() would hit null fields. Both ad objects report back through the
 * AdEventListener methods here, which update the shared state code and forward events to the
 * AdCallback.
 */
package ads;

import android.content.Context;

import settings.AdConfig;

import listeners.AdCallback;
import listeners.AdEventListener;

import logging.Logger;

public class AdController implements AdEventListener {

    private AdmobInterstitialAd admobInterstitial;

    private FacebookInterstitialAd facebookInterstitial;

    // 2 loading, 3 loaded, 4 failed, 5 closed
    private int state;
    /**
     * Only init() reads these ids, so the setters must run before it.
     */
    private String admobId,facebookId;

    private AdCallback listener;
    private final Context context;
    /**
     * A value of 0 starts with Admob and 1 starts with Facebook; any other value makes load()
     * request nothing.
     */
    private final int mode;

    public AdController(Context context, int mode) {
        this.context = context;
        this.mode=mode;
        this.state=0;
    }


    @Override
    public void onAdClosed(int type) {
        state = 5;
        if(listener!=null){
            listener.onClosed();
        }
    }


    @Override
    public void onAdLoaded(int type) {
        state = 3;
        if(listener!=null){
            listener.onLoaded();
        }
    }

    // type 0 is Admob, 1 is FAN; mode 0 tries Admob first, mode 1 tries FAN first
    @Override
    public void onAdFailed(int type, String message) {
        // A failure of the first-choice network starts the other one; a failure of the second one
        // ends the chain with state 4. The isReady() checks ignore a failure report from a network
        // that still holds a loaded ad. Example in mode 0 with fallback on: Admob fails, so
        // Facebook loads and state is 2; if Facebook then fails too, state becomes 4.
        if(mode==0){
            if (type == 0 && !admobInterstitial.isReady()) {
                Logger.d("Đã load quảng cáo Admob fail.");
                if(AdConfig.getInstance().isFallbackEnabled()){
                    Logger.d("Bắt đầu load quảng cáo FAN thay thế.");
                    state = 2;
                    facebookInterstitial.loadAd();
                }else {
                    Logger.d("Không load quảng cáo FAN thay thế.");
                    state = 4;
                }
            }else if (type == 1 && !facebookInterstitial.isReady()) {
                Logger.d("Load cả quảng cáo Admob và FAN rồi, fail hết.");
                state = 4;
            }
        }else if(mode==1){
            if (type == 1 && !facebookInterstitial.isReady()) {
                Logger.d("Đã load quảng cáo FAN fail.");
                if(AdConfig.getInstance().isFallbackEnabled()){
                    Logger.d("Bắt đầu load quảng cáo Admob thay thế.");
                    state = 2;
                    admobInterstitial.loadAd();
                }else {
                    Logger.d("Không load quảng cáo Admob thay thế.");
                    state = 4;
                }
            }else if (type == 0 && !admobInterstitial.isReady()) {
                Logger.d("Load cả quảng cáo Admob và FAN rồi, fail hết.");
                state = 4;
            }
        }
        // Only a final failure reaches the listener; a failure that started the fallback load is
        // not reported.
        if(state== 4&&listener!=null){
            listener.onFailed(message);
        }

    }

    /**
     * The null checks let this run even if init() was never called.
     */
    public void destroy() {
        if(admobInterstitial!=null){
            admobInterstitial.release();
        }
        if(facebookInterstitial!=null){
            facebookInterstitial.destroy();
        }
    }


    /**
     * Both ad objects are built up front, so the fallback network can be loaded later from
     * onAdFailed without any further setup.
     */
    public void init() {
        admobInterstitial=new AdmobInterstitialAd(context,admobId,this);
        admobInterstitial.init();
        facebookInterstitial=new FacebookInterstitialAd(context,facebookId,this);
        facebookInterstitial.createAd();
    }

    public void load() {
        state=2;
        if(mode==0) {
            admobInterstitial.loadAd();
        }else if(mode==1){
            facebookInterstitial.loadAd();
        }
    }

    /**
     * Admob is preferred when both are ready; returns false when neither holds a loaded ad.
     */
    public boolean show() {
        if(isReady()) {
            if(admobInterstitial.isReady()){
                return admobInterstitial.show();
            }else if(facebookInterstitial.isReady()){
                return facebookInterstitial.show();
            }
        }
        return false;
    }

    public AdController setFacebookId(String facebookId) {
        this.facebookId = facebookId;
        return this;
    }

    public AdController setAdmobId(String admobId) {
        this.admobId = admobId;
        return this;
    }

    public boolean isReady() {
        return admobInterstitial.isReady() || facebookInterstitial.isReady();
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }
}
