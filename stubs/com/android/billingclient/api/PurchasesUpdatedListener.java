package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play Billing listener of the end of a purchase flow (see BillingClient).
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
