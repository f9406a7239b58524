package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Billing client (com.android.billingclient:billing), whose service, the
 * Play Store, cannot be had here. It answers as a store where this user has paid for nothing: it
 * connects, gives the details of the app's three subscriptions from its own catalogue, holds no
 * purchases, and a purchase flow ends with nothing bought (USER_CANCELED). Only a test's own call
 * to setTestPurchases puts purchases in the store. As the real client, it answers on the main
 * thread, after the call has returned.
 */
public class BillingClient {

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;
    private static final int SERVICE_DISCONNECTED = -1;

    /**
     * The store's catalogue: the subscriptions on sale, with their prices in US dollars.
     */
    private static final List<SkuDetails> CATALOGUE = Arrays.asList(
            new SkuDetails("subscribe_weekly", "subs", "$4.99", 4_990_000, "USD", ""),
            new SkuDetails("subscribe_monthly", "subs", "$9.99", 9_990_000, "USD", "$4.99"),
            new SkuDetails("subscribe_3month", "subs", "$29.97", 29_970_000, "USD", "$19.99"));

    private static final List<Purchase> purchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * Test hook: the purchases this user holds in the store, in place of any set before; none
     * clears them.
     */
    public static synchronized void setTestPurchases(Purchase... testPurchases) {
        purchases.clear();
        purchases.addAll(Arrays.asList(testPurchases));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener listener) {
        connected = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(OK)));
    }

    public void endConnection() {
        connected = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(SERVICE_DISCONNECTED), null));
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : CATALOGUE) {
            if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(SERVICE_DISCONNECTED), Collections.emptyList()));
            return;
        }
        final List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases) {
                if (purchase.getType().equals(params.getProductType())) {
                    found.add(purchase);
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(OK), found));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        int code = connected ? ITEM_NOT_OWNED : SERVICE_DISCONNECTED;
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases) {
                if (connected && purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                    code = OK;
                }
            }
        }
        final BillingResult result = new BillingResult(code);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /**
     * Nothing can be paid here: the flow starts and ends as if the user closed it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return new BillingResult(SERVICE_DISCONNECTED);
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
        return new BillingResult(OK);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
