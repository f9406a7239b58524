package com.android.billingclient.api;

/**
 * Stand-in for Play Billing product details (see BillingClient): a SKU on sale with its price.
 */
public class SkuDetails {

    private final String sku;
    private final String type;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String introductoryPrice;

    SkuDetails(String sku, String type, String price, long priceAmountMicros, String priceCurrencyCode,
               String introductoryPrice) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.introductoryPrice = introductoryPrice;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /**
     * The first period's price, or "" when the SKU has none.
     */
    public String getIntroductoryPrice() {
        return introductoryPrice;
    }
}
