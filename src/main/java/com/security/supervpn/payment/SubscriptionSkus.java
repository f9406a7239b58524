/*
 * Defines the three subscription product ids the payment screen buys, and a list holding them in
 * weekly, monthly, three-month order.
 */
package com.security.supervpn.payment;

import java.util.Arrays;
import java.util.List;

abstract class SubscriptionSkus {

    final static String SUB_WEEKLY = "subscribe_weekly";
    final static String SUB_MONTHLY = "subscribe_monthly";
    final static String SUB_3MONTH = "subscribe_3month";

    static final List subscriptionSkus = Arrays.asList(SUB_WEEKLY, SUB_MONTHLY, SUB_3MONTH);

}
