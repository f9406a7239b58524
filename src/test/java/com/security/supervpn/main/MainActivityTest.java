/*
 * Drives MainActivity under Robolectric through the welcome screen, the launch ad, the home
 * screen's server picker and connect buttons, the navigation drawer and Google sign-in. A
 * VpnTunnelService is bound before each test, and the main looper is idled after each launch so
 * that posted work and timers run. Tests steer the app through shared state: AdConfig for
 * purchases and welcome status, the billing test-purchase list, and system properties for the
 * database file and the config endpoint. clear resets the last three after each test.
 */
package com.security.supervpn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.freevpn.fast.tunnelvpn.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.security.supervpn.ads.InvitePopupActivity;
import com.security.supervpn.core.ConnectActivity;
import com.security.supervpn.payment.PaymentActivity;
import com.security.supervpn.setting.FAQActivity;
import com.security.supervpn.setting.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.HashSet;

import app.core.AppManager;
import app.core.HomeFragment;
import network.ConfigProvider;
import network.UserApiServer;
import service.VpnTunnelService;
import settings.AdConfig;
import welcome.WelcomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void bindVpnService() {
        // setupService runs the service's creation, and its binder is what a bind to
        // VpnTunnelService returns, so the activity's connection reaches this instance.
        VpnTunnelService service = Robolectric.setupService(VpnTunnelService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnTunnelService.class), service.onBind(new Intent()));
    }

    @After
    public void clear() {
        // Calling setTestPurchases with no arguments empties the billing list, so a purchase set
        // in one test is gone in the next.
        BillingClient.setTestPurchases();
        System.clearProperty("firebase.database.file");
        System.clearProperty(ConfigProvider.ENDPOINT_PROPERTY);
    }

    private MainActivity launch() {
        // The one-second idle lets delayed work posted during launch run before the test looks at
        // the screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        looper.idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static Fragment screen(MainActivity activity) {
        // Screens are placed directly into android.R.id.content, so the fragment there is the one
        // being shown, or null while none is.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String homeText(MainActivity activity, int id) {
        return ((TextView) screen(activity).requireView().findViewById(id)).getText().toString();
    }

    private static int drawable(Activity activity, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so flags can be
        // compared with R.drawable values.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Activities are reported by class name, and store links, which have no component, by
        // their data URI.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    /** The app reads the wall clock: the last counted launch moves back instead. */
    private static void sixteenMinutesPass() {
        SharedPreferences prefs = AppManager.getInstance().getPreferences();
        // Moving last_load_opa back 16 minutes makes the next launch look more than 15 minutes
        // after the last counted one. A missing value starts from 0.
        prefs.edit().putLong("last_load_opa", prefs.getLong("last_load_opa", 0) - 16 * 60_000L).apply();
    }

    private MainActivity goneOnFromWelcome() {
        // With the welcome marked as seen, launch goes straight to the home screen.
        AdConfig.getInstance().markWelcomeSeen();
        return launch();
    }

    @Test
    public void launchShowsVersionWelcomeOnceAndTheAdOnTheThirdCountedLaunch() {
        // The first launch shows the version line and the welcome screen, and tapping go on
        // replaces the welcome screen with home.
        MainActivity first = launch();
        assertEquals(first.getString(R.string.text_app_support, "1.0"), text(first, R.id.support_version));
        assertTrue(screen(first) instanceof WelcomeFragment);
        first.findViewById(R.id.welcome_go_on).performClick();
        looper.idle();
        assertTrue(screen(first) instanceof HomeFragment);

        // fillNextLoad readies an ad, but only the third counted launch shows it. Launches count
        // only when more than 15 minutes apart, so the second of two back-to-back launches is
        // skipped.
        InterstitialAd.fillNextLoad();
        assertTrue(screen(launch()) instanceof HomeFragment); // counted 1
        assertTrue(screen(launch()) instanceof HomeFragment); // within 15 minutes: not counted
        sixteenMinutesPass();
        assertTrue(screen(launch()) instanceof HomeFragment); // counted 2
        sixteenMinutesPass();
        assertNull(ShadowDialog.getLatestDialog());

        // On the third counted launch no fragment is shown at first. After five seconds the ad
        // dialog is showing and home sits behind it.
        MainActivity third = launch();
        assertNull(screen(third));
        looper.idleFor(Duration.ofSeconds(5));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen(third) instanceof HomeFragment);

        // With an active purchase known to both AdConfig and billing, a launch that would
        // otherwise be counted also starts with no fragment, and home appears within five seconds.
        Purchase purchase = new Purchase("subscribe_monthly", Purchase.PurchaseState.PURCHASED, true);
        AdConfig.getInstance().setActivePurchase(purchase);
        BillingClient.setTestPurchases(purchase);
        sixteenMinutesPass();
        MainActivity vip = launch();
        assertNull(screen(vip));
        looper.idleFor(Duration.ofSeconds(5));
        assertTrue(screen(vip) instanceof HomeFragment);

        // The buy_vip extra makes a launch open PaymentActivity at once.
        MainActivity buy = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("buy_vip", true)).setup().get();
        assertEquals(PaymentActivity.class.getName(), started(buy));
    }

    @Test
    public void homeFillsThePickerConnectsDisconnectsAndSendsAFreeUserOverQuotaToPayment() {
        MainActivity activity = goneOnFromWelcome();
        // A free user sees the get-unlimited suggestion, 250.00 MB of traffic left, the ads layout
        // and the free support address, with the United States as the default server.
        assertEquals(activity.getString(R.string.vip_suggestion_get_unlimited), text(activity, R.id.user_detail));
        assertEquals("250.00 MB", text(activity, R.id.tv_traffic_left));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adsLayout).getVisibility());
        assertEquals(activity.getString(R.string.email_free_support), text(activity, R.id.tv_email));
        assertEquals(activity.getString(R.string.title_version, "1.0"), homeText(activity, R.id.support_version));
        assertEquals("Server: United States", text(activity, R.id.main_vpn_server_detail));

        activity.findViewById(R.id.layout_destination).performClick();
        // The destination dialog lists four servers. Row 1 is Germany, and picking it updates both
        // the server line and the flag.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Germany", ((TextView) row.findViewById(R.id.item_server_text)).getText().toString());
        list.performItemClick(row, 1, 0);
        assertEquals("Server: Germany", text(activity, R.id.main_vpn_server_detail));
        assertEquals(R.drawable.flag_de, drawable(activity, R.id.main_vpn_contry_flag));

        // Connect starts ConnectActivity carrying the picked country's short code, DE.
        activity.findViewById(R.id.main_vpn_connect).performClick();
        Intent connect = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals("DE", connect.getStringExtra("countryShort"));

        // Clearing earlier started services first makes the stop intent the next one seen.
        shadowOf(app).clearStartedServices();
        activity.findViewById(R.id.main_vpn_disconnect).performClick();
        assertEquals(VpnTunnelService.ACTION_STOP, shadowOf(app).getNextStartedService().getAction());

        // 262144000 bytes is 250 × 1048576, the whole 250 MB free quota. Nothing is left, so
        // connect opens payment instead of connecting.
        AppManager.getInstance().getPreferences().edit().putLong("traffic_used", 262144000L).apply();
        MainActivity overQuota = launch();
        assertEquals("0 B", text(overQuota, R.id.tv_traffic_left));
        overQuota.findViewById(R.id.main_vpn_connect).performClick();
        assertEquals(PaymentActivity.class.getName(), started(overQuota));
    }

    @Test
    public void vipSeesTheVipViewAndADatabaseErrorCanBeRetried() {
        Purchase purchase = new Purchase("subscribe_monthly", Purchase.PurchaseState.PURCHASED, true);
        AdConfig.getInstance().setActivePurchase(purchase);
        BillingClient.setTestPurchases(purchase);
        MainActivity vip = goneOnFromWelcome();
        // For a VIP user the VIP layout shows, and the ads layout is made invisible rather than
        // gone, so it keeps its space.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.vipLayout).getVisibility());
        assertEquals(View.INVISIBLE, vip.findViewById(R.id.adsLayout).getVisibility());
        assertEquals(vip.getString(R.string.vip_user_detail_subscription), text(vip, R.id.user_detail));
        assertEquals(vip.getString(R.string.email_vip_support), text(vip, R.id.tv_email));

        // Pointing the database at target/missing.json makes the server load fail. The server line
        // then shows the load-fail text and connect is disabled.
        System.setProperty("firebase.database.file", "target/missing.json");
        MainActivity failed = launch();
        assertEquals(failed.getString(R.string.my_main_activity_config_loadfail), text(failed, R.id.main_vpn_server_detail));
        assertFalse(failed.findViewById(R.id.main_vpn_connect).isEnabled());
        // With the property cleared, tapping the server line retries the load. This time it
        // succeeds and re-enables connect.
        System.clearProperty("firebase.database.file");
        failed.findViewById(R.id.main_vpn_server_detail).performClick();
        looper.idle();
        assertEquals("Server: United States", text(failed, R.id.main_vpn_server_detail));
        assertTrue(failed.findViewById(R.id.main_vpn_connect).isEnabled());
        // After a success the click still reloads, and the picker afterwards still lists four
        // servers.
        failed.findViewById(R.id.main_vpn_server_detail).performClick(); // the retry stays: loads again
        looper.idle();
        failed.findViewById(R.id.layout_destination).performClick();
        assertEquals(4, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }

    @Test
    public void homeClosedBeforeTheServersAnswerHearsNothingOfThem() {
        // The activity is closed while a retried load is pending. The test has no assertions and
        // passes as long as the late result, delivered by the final idle, does not throw against
        // the destroyed activity.
        AdConfig.getInstance().markWelcomeSeen();
        System.setProperty("firebase.database.file", "target/missing.json");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.main_vpn_server_detail).performClick(); // retries the load
        home.pause().stop().destroy();
        looper.idle();
    }

    @Test
    public void drawerOpensItsScreensAndShowsTheLoginButtonSignedOut() {
        MainActivity activity = goneOnFromWelcome();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.drawer_login_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.drawer_user_detail_layout).getVisibility());
        // Each drawer item is paired with what it should open. Rate us and improve both open this
        // package's store page.
        int[] items = {R.id.drawer_setting, R.id.drawer_faq, R.id.drawer_rate_us, R.id.drawer_improve,
                R.id.drawer_buy_vip, R.id.drawer_free_vip};
        String market = "market://details?id=" + app.getPackageName();
        String[] opened = {SettingsActivity.class.getName(), FAQActivity.class.getName(), market, market,
                PaymentActivity.class.getName(), InvitePopupActivity.class.getName()};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            assertEquals(opened[i], started(activity));
        }
    }

    @Test
    public void signInStoresAndShowsTheAccountGoesHomeAndFetchesVip() throws Exception {
        // Starts a local user API server, points the config endpoint at it, and posts a purchase
        // record for login key gid-1 so that a later VIP lookup for that account finds it.
        UserApiServer server = new UserApiServer().start();
        System.setProperty(ConfigProvider.ENDPOINT_PROPERTY, server.getEndpoint());
        // The user bought a subscription earlier: the user API has it on record.
        HttpURLConnection post = (HttpURLConnection) new URL(server.getEndpoint()).openConnection();
        post.setDoOutput(true);
        try (OutputStream body = post.getOutputStream()) {
            body.write("loginkeys=gid-1&jsonpurchasedata=[subscribe_monthly]".getBytes("UTF-8"));
        }
        assertEquals(200, post.getResponseCode());

        MainActivity activity = launch();
        activity.findViewById(R.id.welcome_sign_in).performClick();
        // Sign-in opens the Google sign-in hub. Its answer is fed back by hand under request code
        // 6591, with an account whose id gid-1 matches the stored purchase.
        assertTrue(started(activity).endsWith("SignInHubActivity"));
        GoogleSignInAccount account = GoogleSignInAccount.zaa("gid-1", null, "ann@example.com", "Ann",
                null, null, null, Long.MAX_VALUE, "gid-1", new HashSet<>());
        activity.onActivityResult(6591, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        looper.idle();
        AdConfig adConfig = AdConfig.getInstance();
        assertEquals("gid-1", adConfig.getAccount());
        assertTrue(screen(activity) instanceof HomeFragment);
        assertEquals("Ann", text(activity, R.id.drawer_user_name));
        assertEquals("ann@example.com", text(activity, R.id.drawer_user_email));
        assertEquals(View.GONE, activity.findViewById(R.id.drawer_login_button).getVisibility());

        // The VIP lookup finishes off the main thread. The loop polls up to 500 times at 10 ms,
        // about five seconds, idling the looper so the result is applied, and only then stops the
        // server.
        for (int i = 0; i < 500 && !adConfig.isVip(); i++) {
            Thread.sleep(10);
            looper.idle();
        }
        server.stop();
        assertTrue(adConfig.isVip());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vipLayout).getVisibility());

        // Sign-out clears the account without blocking, so the same polling waits for it. A later
        // launch still goes home because the welcome was already passed.
        activity.signOut();
        for (int i = 0; i < 500 && adConfig.getAccount() != null; i++) {
            Thread.sleep(10);
            looper.idle();
        }
        assertNull(adConfig.getAccount());
        assertTrue(screen(launch()) instanceof HomeFragment);
    }
}
