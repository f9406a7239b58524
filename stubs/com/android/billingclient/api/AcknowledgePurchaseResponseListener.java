package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing listener of an acknowledgement (see BillingClient).
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
