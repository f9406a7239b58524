/*
 * Runs ConnectActivity end to end against a VpnTunnelService under Robolectric. The service is
 * created per test, bound in place of the system one, and fed by hand whatever start commands
 * VpnManager sends. The tests cover a free user whose interstitial fails to load, a free user who
 * sees a filled ad and must grant VPN permission, a server change that stops the tunnel, and a
 * paid user who connects with no ad or rating prompt. Each test checks the result the activity
 * returns and the selection left in shared singletons.
 */
package com.security.supervpn.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.freevpn.fast.tunnelvpn.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.security.supervpn.ads.RatingPopupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

import service.VpnTunnelService;
import settings.AdConfig;
import vpn.VpnManager;

@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance per test, so each test gets a freshly created service
     * before the activity binds to it.
     */
    private final ServiceController<VpnTunnelService> service =
            Robolectric.buildService(VpnTunnelService.class).create();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void registerService() {
        // A bind to VpnTunnelService by component name returns this service's binder, so the
        // activity talks to the same instance that deliver feeds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnTunnelService.class), service.get().onBind(new Intent()));
        // A null prepare result means VPN preparation needs no permission dialog. The filled-ad
        // test overrides this with a permission intent.
        ShadowVpnService.setPrepareResult(null); // the user has allowed the VPN before
    }

    /** Started as HomeFragment.connectToServer starts it. */
    private ConnectActivity connect(String countryShort, String countryLong) {
        Intent intent = new Intent(app, ConnectActivity.class).setAction("connect_profile")
                .putExtra("countryShort", countryShort).putExtra("countryLong", countryLong);
        return Robolectric.buildActivity(ConnectActivity.class, intent).setup().get();
    }

    /** What VpnManager sent next; Robolectric lists the binding (no action) among them too. */
    private Intent nextSent() {
        // Skips started-service entries with no action, which Robolectric records for the binding,
        // and returns the first one that has an action. Returns null once the queue is empty.
        Intent sent = shadowOf(app).getNextStartedService();
        while (sent != null && sent.getAction() == null) {
            sent = shadowOf(app).getNextStartedService();
        }
        return sent;
    }

    /** Hands what VpnManager sent to the service; false when it sent nothing. */
    private boolean deliver() {
        Intent sent = nextSent();
        if (sent != null) {
            // Passes the intent to onStartCommand with flags 0 and start id 1, as the system would
            // deliver it.
            service.withIntent(sent).startCommand(0, 1);
        }
        return sent != null;
    }

    private static void assertResult(Activity activity, String action, String countryShort) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(action, shadowOf(activity).getResultIntent().getAction());
        assertEquals(countryShort, shadowOf(activity).getResultIntent().getStringExtra("countryShort"));
    }

    @Test
    public void freeUserConnectsAfterTheAdFailsAndIsAskedToRate() {
        // With no ad filled, the profile waits while the interstitial load is pending. After a
        // one-second idle the load has failed and the connect goes ahead with the first server of
        // the country, named United States 1.
        ConnectActivity activity = connect("US", "United States");
        looper.idle();
        assertFalse("the profile waits for the interstitial", deliver());

        looper.idleFor(Duration.ofSeconds(1));
        assertEquals("United States 1", VpnManager.currentSelection().getName());
        assertEquals("US", AdConfig.getInstance().getCountryShort());
        assertTrue(deliver());

        // On success the activity returns connect_done with the short code. For a free user it
        // also opens the rating popup with the long country name.
        assertResult(activity, "connect_done", "US");
        Intent rating = shadowOf(activity).getNextStartedActivity();
        assertEquals(RatingPopupActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("United States", rating.getStringExtra("country"));
    }

    @Test
    public void freeUserSeesAFilledAdThenAllowsTheVpnAndConnects() {
        // fillNextLoad makes the next interstitial load succeed, and a permission intent makes VPN
        // preparation ask the user. Both the ad and the permission must pass before anything is
        // sent to the service.
        InterstitialAd.fillNextLoad();
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PERMISSION"));
        ConnectActivity activity = connect("US", "United States");
        looper.idleFor(Duration.ofSeconds(1));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse("the profile waits for the interstitial", deliver());

        ad.dismiss();
        looper.idle();
        // Dismissing the ad leads to the VPN permission request under request code 1. Only a
        // RESULT_OK answer to it lets the start command go out.
        ShadowActivity.IntentForResult permission = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, permission.requestCode);
        assertFalse("nothing starts before the user allows the VPN", deliver());
        shadowOf(activity).receiveResult(permission.intent, Activity.RESULT_OK, null);
        assertTrue(deliver());
        assertResult(activity, "connect_done", "US");
    }

    @Test
    public void changeServerStopsTheVpnAndAVipConnectsWithoutAdOrRating() {
        ConnectActivity free = connect("JP", "Japan");
        // Change location finishes with change_server and no country, and it sends the service
        // ACTION_STOP.
        free.findViewById(R.id.change_location).performClick();
        assertResult(free, "change_server", null);
        assertEquals(VpnTunnelService.ACTION_STOP, nextSent().getAction());

        // An active monthly purchase makes the user VIP. The connect then sends its start command
        // after a single idle with no interstitial wait, and no rating popup follows.
        AdConfig.getInstance().setActivePurchase(
                new Purchase("subscribe_monthly", Purchase.PurchaseState.PURCHASED, true));
        ConnectActivity vip = connect("DE", "Germany");
        looper.idle();
        assertEquals("Germany 1", VpnManager.currentSelection().getName());
        assertTrue(deliver());
        assertResult(vip, "connect_done", "DE");
        assertNull(shadowOf(vip).getNextStartedActivity());
    }
}
