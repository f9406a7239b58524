package com.security.supervpn.payment;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.freevpn.fast.tunnelvpn.R;

import cd.Logger;

import eb.AuthCallback;
import eb.PurchaseRecord;

import ib.AdConfig;

import java.util.ArrayList;
import java.util.List;

import q2.b_2;
import q2.f_2;
import q2.g_2;

/**
 * Handles subscription (SUB) purchases through the billing library.
 *
 * Progress of a payment query:
 * - Query SUB details
 * - Query SUB purchases
 * - Query completed if
 *      + no SUB
 *      + has SUB and it was acknowledged
 *
 * A SUB purchase that is not acknowledged yet gets acknowledged here.
 */
@SuppressWarnings("deprecation")
public class BillingManager {
    private final Activity activity;

    /**
     * list of purchase details
     */
    private final List purchaseRecords;

    /*
     * Billing library
     */
    private com.android.billingclient.api.a_2 billingClient;
    private boolean querying;
    private boolean setupFinished;


    private AuthCallback callback;

    private boolean subsQueryPending;
    private boolean subsDetailsLoaded;
    private boolean serviceConnected;

    /**
     * List of all available sku details. after query sku details, this list will be re-assigned
     */
    private List skuDetailsList;


    /**
     * when user done purchase flow, billing client will call this listener
     */
    private final f_2 purchasesListener = (billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases);


    private void onPurchasesUpdated(
            d_2 billingResult,
            List purchases) {
        Logger.d("onPurchasesUpdated");
        if (billingResult.b() == 0 && purchases != null) {
            Logger.d("Purchase updated!");
            for (Purchase purchase : (List<Purchase>) purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.b() == 1) {
            Logger.d("User cancel purchase flow!");
        } else {
            Logger.d("Has error in purchase flow!");
        }
    }

    /**
     * Called when the acknowledgement of a SUB purchase has finished
     */
    private final b_2 acknowledgeListener = billingResult -> {
        onAcknowledgeResponse(billingResult);
    };

    private void onAcknowledgeResponse(d_2 billingResult) {
        Logger.d("acknowledgePurchaseResponseListener : %d", billingResult.b());
        if (billingResult.b() == 0) {
            final PurchaseRecord purchaseRecord = claimFirstPurchaseRecord();
            if (purchaseRecord != null) {
                AdConfig.getInstance().setActivePurchase(purchaseRecord.purchase);
                activity.runOnUiThread(() -> notifyRecordAcknowledged(purchaseRecord));
                Logger.d("Call onPaymentQueryCompleted");
                activity.runOnUiThread(this::notifySubsQueryDone);
            }
        }
    }

    /**
     * Stores the queried SUB details and continues with the purchases query
     */

    private void onSkuDetailsResponse(
            d_2 billingResult,
            List skuDetails) {
        subsQueryPending = false;
        if (billingResult.b() == 0) {
            subsDetailsLoaded = true;
            skuDetailsList = skuDetails;
            if (skuDetails != null && !skuDetails.isEmpty()) {
                Logger.d("SKU detail : total %d items", skuDetails.size());
                r9.d_2 helper = new r9.d_2();
                for (SkuDetails skuDetail : (List<SkuDetails>) skuDetails) {
                    Logger.d(helper.k(skuDetail));
                }
            }

        } else {
            subsDetailsLoaded = false;
        }

        finishSubsQuery();
    }

    /**
     * Handles the result of querying the SUB purchases
     */
    private void onSubsPurchasesQueried(final d_2 billingResult, final List purchases) {
        //case : has one active SUB -> handle purchase
        //case 2 : no active SUB -> query completed
        try {
            if (!purchases.isEmpty()) {
                // only the first SUB is handled
                handlePurchase((Purchase) purchases.get(0));

            } else {
                AdConfig.getInstance().setActivePurchase(null);
                Logger.d("Call onPaymentQueryCompleted");
                activity.runOnUiThread(this::notifyInAppQueryDone);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void querySubsDetails() {
        querying = true;
        subsQueryPending = true;
        subsDetailsLoaded = false;
        com.android.billingclient.api.e_2.a_2 skuBuilder = com.android.billingclient.api.e_2.c();
        skuBuilder.b(SubscriptionSkus.subscriptionSkus).c("subs");
        billingClient.f(
                skuBuilder.a(), (billingResult, skuList) -> onSkuDetailsResponse(billingResult, skuList)
        );
    }

    private void querySubsPurchases() {
        billingClient.e(g_2.a().b("subs").a(), (billingResult, purchases) -> onSubsPurchasesQueried(billingResult, purchases));
    }

    private void markPurchaseAcknowledged(Purchase purchase) {
        for (int i = 0; i < purchaseRecords.size(); ++i) {
            final PurchaseRecord record = (PurchaseRecord) purchaseRecords.get(i);
            if (purchase.a().equals(record.purchase.a())) {
                record.pending = false;
                record.purchased = true;
                break;
            }
        }
    }

    private PurchaseRecord claimFirstPurchaseRecord() {
        PurchaseRecord result = null;
        for (Object record : purchaseRecords) {
            result = (PurchaseRecord) record;
            result.pending = false;
            result.purchased = true;
            break;
        }
        return result;
    }

    private void finishSubsQuery() {
        if (!subsQueryPending) {
            querying = false;
            if (!subsDetailsLoaded) {
                Logger.e("Can not query SUB Details");
                activity.runOnUiThread(this::notifyQueryFailed);
            } else {
                Logger.d("Query SUB details done!");
                querySubsPurchases();
            }
        }
    }

    private void handlePurchase(Purchase purchase) {
        Logger.d("handle Purchase : %s \nstate : %d", purchase.b(), purchase.c());
        if (purchase.c() == 1) {
            addPurchaseRecord(purchase);
            activity.runOnUiThread(() -> notifyPurchaseSuccess(purchase));
            if (!purchase.g()) {
                // not acknowledged yet
                q2.a_2 ack = q2.a_2.b().b(purchase.e()).a();
                Logger.d("acknowledgePurchase");
                billingClient.a(ack, acknowledgeListener);
            } else {
                markPurchaseAcknowledged(purchase);
                AdConfig.getInstance().setActivePurchase(purchase);
                activity.runOnUiThread(() -> notifyPurchaseAcknowledged(purchase));
                Logger.d("Call onPaymentQueryCompleted");
                activity.runOnUiThread(this::notifyQueryDone);
            }

        } else if (purchase.c() == 2) {
            Logger.d("Purchase pending. Notify to user complete purchase!");
            activity.runOnUiThread(this::notifyPurchasePending);

        }
    }


    void launchPurchaseFlow(final String sku) {
        SkuDetails skuDetails = findSkuDetails(sku);
        if (skuDetails != null) {
            c_2 billingParams = c_2.a()
                    .b(skuDetails)
                    .a();
            final d_2 result = billingClient.c(activity, billingParams);
            if (result.b() == 0) {
                Logger.d("Buy UI ok!");

            } else {
                Logger.d("Buy UI failed!");
            }
        }
    }

    public BillingManager(Activity activity, AuthCallback callback) {
        this.activity = activity;
        this.callback = callback;

        purchaseRecords = new ArrayList();
    }

    public void startConnection() {
        setupFinished = false;
        serviceConnected = false;
        billingClient = com.android.billingclient.api.a_2.d(this.activity)
                .c(purchasesListener)
                .b()
                .a();
        billingClient.g(new q2.d_2() {
            @Override
            public void a(d_2 billingResult) {
                serviceConnected = true;
                if (billingResult.b() == 0) {
                    Logger.d("onBillingSetupFinished :  + OK");
                    setupFinished = true;
                    activity.runOnUiThread(this::notifySetupSucceeded);
                    querySubsDetails();
                } else {
                    Logger.d("onBillingSetupFinished : failed!");
                    setupFinished = false;
                    activity.runOnUiThread(this::notifySetupFailed);
                }

            }

            @Override
            public void b() {
                Logger.d("onBillingServiceDisconnected");
                setupFinished = false;
                serviceConnected = false;
                activity.runOnUiThread(this::notifyDisconnected);
            }

            private void notifyDisconnected() {
                callback.onPaymentError("Payment disconnected!");
            }

            private void notifySetupSucceeded() {
                callback.onBillingReady();
            }

            private void notifySetupFailed() {
                callback.onPaymentError("Payment setup failed!");
            }
        });
    }

    /**
     * Get the purchased records as a bracketed, comma separated list
     */
    public String getPurchasedSkuList() {
        String result = "[";
        for (Object purchaseRecord : purchaseRecords) {
            final PurchaseRecord item = (PurchaseRecord) purchaseRecord;
            if (item.purchased) {

                result = result + item.purchase.b() + ",";
            }
        }
        if (result.endsWith(",")){
            result = result.substring(0, result.length()-1);
        }
        result += "]";
        return result;
    }

    SkuDetails findSkuDetails(String sku) {
        for (Object detail : skuDetailsList) {
            SkuDetails skuDetail = (SkuDetails)detail;
            if (skuDetail.e().equals(sku)) {
                return skuDetail;
            }
        }
        return null;
    }

    public boolean isBusy() {
        if (querying) {
            return true;
        }
        for (Object purchaseRecord : purchaseRecords) {
            PurchaseRecord item = (PurchaseRecord)purchaseRecord;
            if (item.pending) {
                return true;
            }
        }
        return false;
    }

    private void notifyPurchaseSuccess(Purchase purchase) {
        callback.onPurchased(purchase);
    }

    private void notifyPurchaseAcknowledged(Purchase purchase) {
        callback.onPurchaseAcknowledged(purchase);
    }

    private void notifyQueryDone() {
        callback.onPaymentQueryCompleted();
    }

    private void notifyPurchasePending() {
        callback.onPurchasePending(activity.getString(R.string.message_pending_purchase));
    }

    private void notifyRecordAcknowledged(PurchaseRecord purchaseRecord) {
        callback.onPurchaseAcknowledged(purchaseRecord.purchase);
    }

    private void notifySubsQueryDone() {
        callback.onPaymentQueryCompleted();
    }

    private void notifyInAppQueryDone() {
        callback.onPaymentQueryCompleted();
    }

    private void addPurchaseRecord(Purchase purchase) {
        purchaseRecords.add(new PurchaseRecord(purchase));
    }

    private void notifyQueryFailed() {
        callback.onPaymentError("Can not query IN_APP and SUB Details");
    }

    public void endConnection() {
        billingClient.b();
    }

    /**
     * Whether the purchase flow can be started
     */
    boolean isReadyForPurchase() {
        return hasLoadedSkuDetails();
    }

    boolean hasLoadedSkuDetails() {
        return subsDetailsLoaded && !skuDetailsList.isEmpty();
    }
}
