/*
 * Launch activity that starts billing, analytics and the ad SDKs, binds the VPN service, and then
 * routes to a welcome or home fragment. On launch it shows the welcome screen if the ad config
 * asks for it. Otherwise it counts launches at least 15 minutes apart and, from the third counted
 * launch, shows an interstitial before going home. The screen field records which fragment
 * showScreen last installed, and the sign-in, user-fetch and auth callbacks read it to decide
 * whether to refresh or switch. Delayed steps run through one Handler whose pending tasks are
 * cleared in onDestroy.
 */
package com.security.supervpn.main;

import app.core.AppManager;
import app.core.BaseSignInActivity;
import app.core.HomeFragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.freevpn.fast.tunnelvpn.R;
import com.security.supervpn.payment.BillingManager;
import com.security.supervpn.payment.PaymentActivity;

import listeners.AdCallback;
import ads.AdController;
import adsdk.AdNetwork;
import analytics.Analytics;
import settings.AdConfig;
import router.HomeRouter;
import logging.Logger;
import service.VpnServiceBinder;
import service.VpnTunnelService;
import startup.SdkInitializer;
import state.ConnectionState;
import tracking.ActivityTracker;
import util.AppUtils;
import welcome.WelcomeFragment;

public class MainActivity extends BaseSignInActivity {

    /**
     * Opened in onCreate and ended both in onDestroy and before PaymentActivity is started, since
     * that screen opens its own BillingManager.
     */
    BillingManager paymentManager;
    AdConfig adConfig;
    /**
     * Null unless initAppLaunch reached the ad path; onUserFetched destroys it and sets it back to
     * null once the user is VIP.
     */
    AdController interstitialAd;

    SharedPreferences prefs;

    /**
     * Before the first showScreen call it holds 0, the same value as SCREEN_WELCOME, so onSignedIn
     * at that point acts as if the welcome screen were shown.
     */
    protected int screen;

    /**
     * The app's VPN service while bound, which isVpnActive asks.
     */
    private VpnServiceBinder vpnService;
    /**
     * The cast expects the bound binder to be a VpnServiceBinder. Binding is asynchronous, so
     * vpnService stays null until onServiceConnected runs and becomes null again after a
     * disconnect.
     */
    private final ServiceConnection vpnServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            vpnService = (VpnServiceBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            vpnService = null;
        }
    };

    /**
     * Decides the first screen. For example, if last_load_opa is 10 minutes old, the app goes home
     * and the count stays unchanged. If it is 20 minutes old and count_open_app was 2, the count
     * becomes 3, the timestamp is refreshed, and the ad path runs.
     */
    private void initAppLaunch() {
        if (adConfig.shouldShowWelcome()) {
            showScreen(SCREEN_WELCOME);
            return;
        }
        int count = prefs.getInt("count_open_app", 0);
        long lastInit = prefs.getLong("last_load_opa", 0);
        Logger.debug("Last init time : '%d', init ads count : '%d'", lastInit, count + 1);
        final long currentTime = System.currentTimeMillis();
        // 15 minutes, that is 900,000 ms.
        long intervalInitAds = 15L * 60 * 1000;
        if (currentTime - lastInit < intervalInitAds) {
            showScreen(SCREEN_HOME);
            return;
        }

        // Launches are only counted outside the interval; the open ad starts from the third one
        count++;
        prefs.edit().putInt("count_open_app", count).apply();
        prefs.edit().putLong("last_load_opa", System.currentTimeMillis()).apply();
        // Counts 1 and 2 go straight home; from 3 on, every counted launch takes the ad path.
        if (count < 3) {
            showScreen(SCREEN_HOME);
            return;
        }

        Logger.debug("init Ads");
        int showAdsDelay = 5 * 1000;
        // The show step is posted before the ad is created and runs after 5 s with whatever
        // readiness the ad has then. Until it runs, the loading layout stays on screen.
        handler.postDelayed(this::showInterstitialAd, showAdsDelay);
        interstitialAd = new AdController(this, 0)
                .setAdmobId(getString(R.string.admob_opa_interstitial))
                .setFacebookId(getString(R.string.fan_sample_interstitial_placement_id));
        interstitialAd.setListener(new AdCallback() {

            @Override
            public void onFailed(String error) {
                Logger.debug("open ad failed!");
            }

            @Override
            public void onLoaded() {
                Logger.debug("open ad loaded!");
            }

            @Override
            public void onClosed() {

            }

        });
        // init is called before load on the new controller.
        interstitialAd.init();
        interstitialAd.load();
    }

    @Override
    public void onSignedIn() {
        // Only a sign-in made from the welcome screen marks it seen and moves home.
        // handleAuthChange then finds SCREEN_HOME and refreshes it.
        if (screen == SCREEN_WELCOME) {
            adConfig.markWelcomeSeen();
            showScreen(SCREEN_HOME);
        }
        Logger.debug("Sign in!");
        handleAuthChange();
    }

    @Override
    public void onSignedOut() {
        Logger.debug("Sign out!");
        handleAuthChange();
    }

    /**
     * Ends this activity's billing connection before PaymentActivity starts, which opens its own
     * connection in its onCreate.
     */
    public void openPaymentScreen() {
        paymentManager.endConnection();
        final Intent intent = new Intent(this, PaymentActivity.class);
        startActivity(intent);
    }

    /**
     * Refreshes only while the home screen is shown; on the welcome screen an auth change has no
     * visible effect here.
     */
    public void handleAuthChange() {
        if (screen == SCREEN_HOME) {
            HomeRouter.refresh(this);
        }
    }

    @Override
    public void onPaymentMessage(String message) {

    }

    @Override
    public void onBillingUpdated(String state) {

    }

    @Override
    public void onAuthReset() {

    }


    /**
     * showScreen handles only these two values; any other value is stored in screen but installs
     * no fragment.
     */
    private static final int SCREEN_WELCOME = 0;
    private static final int SCREEN_HOME = 2;

    /**
     * Created when the activity is constructed, on the main thread, so posted tasks run there.
     */
    private final Handler handler = new Handler();

    /**
     * A VIP user gets no interstitial: the controller is destroyed even if it is still loading, so
     * the later showInterstitialAd finds it null and goes straight home. A VIP user on any other
     * screen is also moved home at once.
     */
    @Override
    public void onUserFetched() {
        Logger.debug("fetch user : vip = %b", adConfig.isVip());
        handleAuthChange();
        if (adConfig.isVip()) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            if (screen != SCREEN_HOME) {
                showScreen(SCREEN_HOME);
            }
        }
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // These run before super.onCreate, so the SDKs are set up before the base activity's
        // creation logic runs.
        SdkInitializer.init(this);
        AdNetwork.init(this);
        AdNetwork.getInstance().configure(0, false);
        super.onCreate(savedInstanceState);

        Analytics.init(this);

        // The loading layout stays visible until showScreen replaces android.R.id.content with a
        // fragment.
        setContentView(R.layout.acm_layout_loading);
        ((TextView) findViewById(R.id.support_version)).setText(getString(R.string.text_app_support, AppUtils.getVersionName(this)));

        ActivityTracker.getInstance().register(this);
        paymentManager = new BillingManager(this, this);
        paymentManager.startConnection();

        // adConfig and prefs must be assigned before initAppLaunch, which reads both.
        adConfig = AdConfig.getInstance();
        prefs = AppManager.getInstance().getPreferences();

        // The connection is asynchronous, so isVpnActive returns false until it completes.
        bindService(new Intent(this, VpnTunnelService.class), vpnServiceConnection, BIND_AUTO_CREATE);
        initAppLaunch();
        // The launching intent goes through the same buy_vip check as intents delivered later.
        onNewIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        paymentManager.endConnection();
        unbindService(vpnServiceConnection);
        // Drops a pending showInterstitialAd or goToHome so neither touches fragments after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An intent with no extras, or without the buy_vip key, counts as false.
        final boolean shouldShowBuy = intent.getExtras() != null
                && intent.getExtras().getBoolean("buy_vip");
        Logger.debug("Should show buy vip : %b", shouldShowBuy);
        if (shouldShowBuy) openPaymentScreen();

    }

    public void showScreen(int screen) {
        this.screen = screen;
        switch (screen) {
            case SCREEN_WELCOME:
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new WelcomeFragment()).commit();
                break;
            case SCREEN_HOME:
                Logger.debug("show fragment home!");
                // Home can be shown from delayed handler callbacks after the state has been saved;
                // a plain commit() would throw IllegalStateException there, while
                // commitAllowingStateLoss() does not.
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HomeFragment()).commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Every user goes home 200 ms later whether or not the ad was ready. Only a non-VIP user with a
     * ready ad sees it first.
     */
    public void showInterstitialAd() {
        if (!adConfig.isVip() && interstitialAd != null) {
            if (interstitialAd.isReady()) {
                interstitialAd.show();
            }
        }
        handler.postDelayed(this::goToHome, 200);
    }

    public void goToHome() {
        showScreen(SCREEN_HOME);
    }

    /**
     * Whether the VPN is connecting or connected, as the VPN service tells; false until it is bound.
     */
    public boolean isVpnActive() {
        if (vpnService == null) return false;
        // The int from getState is used as an index into ConnectionState.values(), so it must
        // match the enum's declaration order and range.
        ConnectionState state = ConnectionState.values()[vpnService.getState()];
        return state == ConnectionState.Connecting || state == ConnectionState.Connected;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
