package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing result (see BillingClient): the response code of a call, 0 for OK.
 */
public class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
