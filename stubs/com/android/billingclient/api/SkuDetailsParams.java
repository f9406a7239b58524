package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play Billing SKU details query (see BillingClient): the SKUs and their type.
 */
public class SkuDetailsParams {

    private List<String> skusList;
    private String skuType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    public String getSkuType() {
        return skuType;
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = skusList;
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        /**
         * Play Billing throws IllegalArgumentException here if type or list is unset; this stub
         * doesn't.
         */
        public SkuDetailsParams build() {
            return params;
        }
    }
}
