/*
 * Drives PaymentActivity under Robolectric against the test store. The first test checks the
 * free-user view and price labels, that a click on the monthly plan leaves the user non-VIP, that
 * the help item starts FAQActivity, and that a stored account is shown and then signed out. The
 * second seeds a purchased monthly subscription and a local user API server, waits for the request
 * queue to finish a request, then checks VIP state and disabled plan buttons. Both tests share the
 * AdConfig singleton and the endpoint system property, which clear resets along with the test
 * purchases.
 */
package com.security.supervpn.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.freevpn.fast.tunnelvpn.R;
import com.security.supervpn.setting.FAQActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppManager;
import network.ConfigProvider;
import network.UserApiServer;
import settings.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private PaymentActivity payment;

    @After
    public void clear() {
        BillingClient.setTestPurchases();
        // Without clearing, the endpoint of a stopped server would stay set for later tests.
        System.clearProperty(ConfigProvider.ENDPOINT_PROPERTY);
    }

    private void launch() {
        payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        // Draining the main looper lets billing and layout callbacks posted during setup update
        // the views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) payment.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return payment.findViewById(id).getVisibility();
    }

    @Test
    public void showsPricesStaysFreeAfterAPurchaseFlowOpensFaqAndSignsOut() throws Exception {
        launch();
        assertEquals(View.VISIBLE, visibility(R.id.payment_user_layout_login));
        assertEquals(View.VISIBLE, visibility(R.id.payment_free_user_tut));
        assertEquals("Billed $4.99", text(R.id.payment_sub_weekly_cost));
        assertEquals("4.99 USD / week", text(R.id.payment_sub_week_cost_per_week));
        assertEquals("First period $4.99", text(R.id.payment_sub_monthly_first_month_cost));
        assertEquals("9.99 USD / month", text(R.id.payment_sub_monthly_cost_per_month));
        // The three-month plan is billed for three periods at 9.99 USD a month: 3 × 9.99 = 29.97.
        assertEquals("Billed $29.97", text(R.id.payment_sub_3months_cost));
        assertEquals("9.99 USD / month", text(R.id.payment_sub_3months_cost_per_month));

        payment.findViewById(R.id.payment_sub_monthly_cost_per_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdConfig.getInstance().isVip());
        // A flow that ends without a purchase must leave the user free and the plan still
        // clickable.
        assertTrue(payment.findViewById(R.id.payment_sub_monthly_cost_per_month).isEnabled());

        shadowOf(payment).clickMenuItem(R.id.item_payment_help);
        assertEquals(FAQActivity.class.getName(),
                shadowOf(payment).getNextStartedActivity().getComponent().getClassName());

        AdConfig.getInstance().setUserGoogleId("gid-1");
        AdConfig.getInstance().setGoogleAuthInfo("ann@example.com", "Ann");
        // Relaunching reads the account just stored in AdConfig, so the signed-in layout shows
        // instead of the login one.
        launch();
        assertEquals(View.VISIBLE, visibility(R.id.payment_user_layout));
        assertEquals("ann@example.com", text(R.id.payment_user_email));
        payment.findViewById(R.id.payment_user_logout).performClick();
        // Play services answers the sign-out on its own thread.
        for (int i = 0; i < 500 && AdConfig.getInstance().getAccount() != null; i++) {
            // Each pass sleeps 10 ms and then idles the main looper so posted results land; 500
            // passes cap the wait near 5 seconds.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(AdConfig.getInstance().getAccount());
        assertEquals(View.VISIBLE, visibility(R.id.payment_user_layout_login));
    }

    @Test
    public void purchaseInTheStoreMakesTheUserVipAndDisablesTheButtons() throws Exception {
        UserApiServer server = new UserApiServer().start();
        System.setProperty(ConfigProvider.ENDPOINT_PROPERTY, server.getEndpoint());
        BillingClient.setTestPurchases(new Purchase(SubscriptionSkus.SUB_MONTHLY, Purchase.PurchaseState.PURCHASED, false));
        // The purchase's SKU list is posted to the user API, whose answer keeps the user VIP.
        AtomicBoolean fetched = new AtomicBoolean();
        // Any finished request sets the flag, so the wait below ends once the user API call
        // returns or after about 5 seconds.
        AppManager.getInstance().getRequestQueue().addRequestFinishedListener(request -> fetched.set(true));
        launch();
        for (int i = 0; i < 500 && !fetched.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server is stopped before the asserts so a failing assert does not leave it running.
        server.stop();
        assertTrue(fetched.get());
        assertTrue(AdConfig.getInstance().isVip());
        // A subscriber's remaining-time label must read the subscription expiry string.
        assertEquals(text(R.id.payment_vip_left), payment.getString(R.string.payment_expire_date_subscription));
        assertFalse(payment.findViewById(R.id.payment_sub_week_cost_per_week).isEnabled());
        assertFalse(payment.findViewById(R.id.payment_sub_monthly_cost_per_month).isEnabled());
        assertFalse(payment.findViewById(R.id.payment_sub_3months_cost_per_month).isEnabled());
    }
}
