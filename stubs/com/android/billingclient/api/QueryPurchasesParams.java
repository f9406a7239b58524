package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing purchases query (see BillingClient): the product type asked for.
 */
public class QueryPurchasesParams {

    private String productType;

    public static Builder newBuilder() {
        return new Builder();
    }

    String getProductType() {
        return productType;
    }

    public static class Builder {
        private final QueryPurchasesParams params = new QueryPurchasesParams();

        public Builder setProductType(String productType) {
            params.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return params;
        }
    }
}
