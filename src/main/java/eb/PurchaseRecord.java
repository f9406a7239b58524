package eb;

import com.android.billingclient.api.Purchase;

/**
 * A purchase BillingManager has seen, with its progress: pending until it is acknowledged, then
 * purchased.
 */
public class PurchaseRecord {

    public final Purchase purchase;
    public boolean pending = true;
    public boolean purchased;

    public PurchaseRecord(Purchase purchase) {
        this.purchase = purchase;
    }
}
