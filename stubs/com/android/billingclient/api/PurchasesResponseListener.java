package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play Billing listener of a purchases query (see BillingClient).
 */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
