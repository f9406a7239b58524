package com.android.billingclient.api;

import java.util.UUID;

/**
 * Stand-in for a Play Billing purchase (see BillingClient): one subscription bought by the user.
 * Only a test makes one, for BillingClient.setTestPurchases.
 */
public class Purchase {

    private static int count;

    private final String orderId;
    private final String sku;
    private final int purchaseState;
    private final String purchaseToken;
    boolean acknowledged;

    /**
     * A subscription purchase of the given SKU, in one of the PurchaseState states, with a new
     * order id and token.
     */
    public Purchase(String sku, int purchaseState, boolean acknowledged) {
        synchronized (Purchase.class) {
            this.orderId = "GPA.0000-" + (++count);
        }
        this.sku = sku;
        this.purchaseState = purchaseState;
        this.purchaseToken = UUID.randomUUID().toString();
        this.acknowledged = acknowledged;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    String getType() {
        return "subs";
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
