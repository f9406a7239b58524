package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Audience Network SDK's banner view (com.facebook.android:audience-network-sdk),
 * which cannot be had here. It stays an empty view: with no ad server every load is answered
 * "no fill" through the listener (see AdServer), unless a test's own fillNextLoad() made the next
 * load fill.
 */
public class AdView extends RelativeLayout implements Ad {

    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * Test hook: the next banner load fills.
     */
    public static void fillNextLoad() {
        AdServer.fillNextLoad(AdView.class);
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        AdServer.answer(this, config.getListener(), () -> { });
    }
}
