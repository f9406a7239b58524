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
    private final List<String> updates = new ArrayList<>();
    private final List<Purchase> completed = new ArrayList<>();

    private final AuthCallback callback = new AuthCallback() {
        @Override public void onSignedIn() { }
        @Override public void onSignedOut() { }
        @Override public void onAuthReset() { }
        @Override public void onUserFetched() { }
        @Override public void onPaymentMessage(String message) { messages.add(message); }
        @Override public void onBillingUpdated(String state) { updates.add(state); }
        @Override public void onPurchaseCompleted(Purchase purchase) { completed.add(purchase); }
        @Override public void onPurchaseUpdated(Purchase purchase) { }
    };

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private BillingManager connect(Purchase... purchases) {
        BillingClient.setTestPurchases(purchases);
        BillingManager manager = new BillingManager(activity, callback);
        manager.startConnection();
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @After
    public void clearStore() {
        BillingClient.setTestPurchases();
    }

    @Test
    public void unpaidUserSeesPricesAndStaysFreeAfterAPurchaseFlow() {
        AdConfig adConfig = AdConfig.getInstance();
        adConfig.setActivePurchase(new Purchase(SubscriptionSkus.SUB_WEEKLY, Purchase.PurchaseState.PURCHASED, true));
        assertTrue(adConfig.isVip());

        BillingManager manager = connect();
        assertEquals("$4.99", manager.findSkuDetails(SubscriptionSkus.SUB_WEEKLY).getPrice());
        assertEquals("$9.99", manager.findSkuDetails(SubscriptionSkus.SUB_MONTHLY).getPrice());
        assertEquals(29_970_000, manager.findSkuDetails(SubscriptionSkus.SUB_3MONTH).getPriceAmountMicros());
        assertEquals("Payment query completed!", updates.get(updates.size() - 1));
        assertTrue(manager.isReadyForPurchase());
        assertFalse(adConfig.isVip());
        assertEquals(0, adConfig.getSubscriptionType());

        manager.launchPurchaseFlow(SubscriptionSkus.SUB_MONTHLY);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adConfig.isVip());
        assertEquals("[]", manager.getPurchasedSkuList());
        assertTrue(completed.isEmpty());
        assertTrue(messages.isEmpty());
    }

    @Test
    public void unacknowledgedSubscriptionIsAcknowledgedAndMakesTheUserVip() {
        Purchase purchase = new Purchase(SubscriptionSkus.SUB_MONTHLY, Purchase.PurchaseState.PURCHASED, false);
        BillingManager manager = connect(purchase);
        assertTrue(purchase.isAcknowledged());
        assertEquals(Collections.singletonList(purchase), completed);
        assertEquals("Payment query completed!", updates.get(updates.size() - 1));
        assertTrue(AdConfig.getInstance().isVip());
        assertEquals(2, AdConfig.getInstance().getSubscriptionType());
        assertEquals("[subscribe_monthly]", manager.getPurchasedSkuList());
        assertFalse(manager.isBusy());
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
