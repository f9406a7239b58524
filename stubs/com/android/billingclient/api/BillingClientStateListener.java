package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing listener of the connection to the store (see BillingClient).
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
