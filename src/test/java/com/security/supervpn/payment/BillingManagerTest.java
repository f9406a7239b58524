/*
 * Checks how BillingManager handles a purchase that the store reports as still pending. The
 * connect helper seeds the store, builds a manager around a shared test activity and a callback
 * that records payment messages and completed purchases, then starts the connection and drains the
 * main looper so queued billing callbacks run before the asserts. The test expects exactly one
 * pending message, no VIP status, an empty purchased SKU list and no completed purchase.
 */
package com.security.supervpn.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.freevpn.fast.tunnelvpn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import auth.AuthCallback;
import settings.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /** What BillingManager tells its callback. */
    private final List<String> messages = new ArrayList<>();
    /**
     * Purchases passed to onPurchaseCompleted; staying empty shows a pending purchase is not
     * treated as finished.
     */
    private final List<Purchase> completed = new ArrayList<>();

    private final AuthCallback callback = new AuthCallback() {
        @Override public void onSignedIn() { }
        @Override public void onSignedOut() { }
        @Override public void onAuthReset() { }
        @Override public void onUserFetched() { }
        @Override public void onPaymentMessage(String message) { messages.add(message); }
        @Override public void onBillingUpdated(String state) { }
        @Override public void onPurchaseCompleted(Purchase purchase) { completed.add(purchase); }
        @Override public void onPurchaseUpdated(Purchase purchase) { }
    };

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private BillingManager connect(Purchase... purchases) {
        BillingClient.setTestPurchases(purchases);
        BillingManager manager = new BillingManager(activity, callback);
        manager.startConnection();
        // Without idling the main looper, callbacks posted during startConnection would not have
        // run when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @After
    public void clearStore() {
        // The test purchases are set through a static call, so they are reset after each test to
        // keep them from leaking into the next one.
        BillingClient.setTestPurchases();
    }

    @Test
    public void pendingPurchaseBringsThePendingMessageAndNoVip() {
        BillingManager manager = connect(new Purchase(SubscriptionSkus.SUB_WEEKLY, Purchase.PurchaseState.PENDING, false));
        assertEquals(Collections.singletonList(activity.getString(R.string.message_pending_purchase)), messages);
        assertFalse(AdConfig.getInstance().isVip());
        assertEquals("[]", manager.getPurchasedSkuList());
        assertTrue(completed.isEmpty());
    }
}
