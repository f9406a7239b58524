package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play Billing listener of a SKU details query (see BillingClient).
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
