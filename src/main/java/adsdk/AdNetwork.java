package adsdk;

import android.content.Context;

import logging.Logger;
import settings.AdConfig;

/**
 * The ad networks' start: init runs once at launch, before any ad is made, and configure sets the
 * ad mode (0 AdMob first, 1 Audience Network first) and whether a failed ad falls back to the
 * other network; AdConfig keeps both for the ad controllers.
 */
public class AdNetwork {

    private static AdNetwork instance;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AdNetwork();
            Logger.debug("ad networks started");
        }
    }

    public static synchronized AdNetwork getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AdNetwork.init(context) must run first");
        }
        return instance;
    }

    public void configure(int mode, boolean fallback) {
        AdConfig config = AdConfig.getInstance();
        config.setSettings(mode);
        config.setFallbackEnabled(fallback);
    }
}
