/*
 * Drives the subscription purchase lifecycle against the billing library and reports progress to
 * an AuthCallback, posting each notice through the activity's UI thread. startConnection builds
 * the client; once setup succeeds, it queries details for the listed subscription SKUs and then
 * the subscriptions already owned. The first owned purchase, and each purchase from a finished buy
 * flow, goes through handlePurchase. handlePurchase stores a record, acknowledges the purchase
 * when needed and marks it active in AdConfig once it is acknowledged. launchPurchaseFlow depends
 * on skuDetailsList, which the details query fills. isBusy combines the querying flag with the
 * records' pending flags.
 */
package com.security.supervpn.payment;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.freevpn.fast.tunnelvpn.R;

import logging.Logger;

import auth.AuthCallback;
import eb.PurchaseRecord;

import settings.AdConfig;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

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
    /**
     * Serves as the billing client's context and the host of the buy UI, and every callback notice
     * is posted through its runOnUiThread.
     */
    private final Activity activity;

    /**
     * list of purchase details
     */
    private final List purchaseRecords;

    /*
     * Billing library
     */
    private com.android.billingclient.api.BillingClient billingClient;
    /**
     * Set when the details query starts and cleared only in finishSubsQuery; isBusy reports it.
     */
    private boolean querying;
    /**
     * Set on successful setup and cleared when setup fails or the service disconnects.
     */
    private boolean setupFinished;


    private AuthCallback callback;

    /**
     * True while a details request is outstanding; finishSubsQuery does nothing until it is
     * cleared.
     */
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
    private final PurchasesUpdatedListener purchasesListener = (billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases);


    /**
     * Receives the outcome of buy flows. On response code 0 with a purchase list, each purchase
     * goes through handlePurchase; a cancellation (code 1) and any other code are only logged.
     */
    private void onPurchasesUpdated(
            BillingResult billingResult,
            List purchases) {
        Logger.d("onPurchasesUpdated");
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            Logger.d("Purchase updated!");
            for (Purchase purchase : (List<Purchase>) purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == 1) {
            Logger.d("User cancel purchase flow!");
        } else {
            Logger.d("Has error in purchase flow!");
        }
    }

    /**
     * Called when the acknowledgement of a SUB purchase has finished
     */
    private final AcknowledgePurchaseResponseListener acknowledgeListener = billingResult -> {
        onAcknowledgeResponse(billingResult);
    };

    /**
     * Runs after acknowledgePurchase. On success it takes the first stored record, marks it
     * purchased, sets it as the active purchase and reports it as completed. A failed
     * acknowledgement sends no callback.
     */
    private void onAcknowledgeResponse(BillingResult billingResult) {
        Logger.d("acknowledgePurchaseResponseListener : %d", billingResult.getResponseCode());
        if (billingResult.getResponseCode() == 0) {
            final PurchaseRecord purchaseRecord = claimFirstPurchaseRecord();
            if (purchaseRecord != null) {
                AdConfig.getInstance().setActivePurchase(purchaseRecord.purchase);
                // Both notices go through runOnUiThread in this order, so listeners see the
                // completed purchase before the query-done message.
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
            BillingResult billingResult,
            List skuDetails) {
        // Cleared before the branch, so finishSubsQuery goes on whether the request succeeded or
        // failed.
        subsQueryPending = false;
        if (billingResult.getResponseCode() == 0) {
            subsDetailsLoaded = true;
            // Replaces any earlier list; findSkuDetails and hasLoadedSkuDetails read it.
            skuDetailsList = skuDetails;
            if (skuDetails != null && !skuDetails.isEmpty()) {
                Logger.d("SKU detail : total %d items", skuDetails.size());
                // Each returned detail is logged as JSON.
                com.google.gson.Gson helper = new com.google.gson.Gson();
                for (SkuDetails skuDetail : (List<SkuDetails>) skuDetails) {
                    Logger.d(helper.toJson(skuDetail));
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
    private void onSubsPurchasesQueried(final BillingResult billingResult, final List purchases) {
        //case : has one active SUB -> handle purchase
        //case 2 : no active SUB -> query completed
        try {
            // When a subscription is owned, the query-done callback comes later from
            // handlePurchase or the acknowledgement listener. Otherwise it is sent here, after the
            // active purchase is cleared.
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

    /**
     * Starts the query chain. The flags are set before the async call, so finishSubsQuery sees a
     * pending request until the response arrives.
     */
    private void querySubsDetails() {
        querying = true;
        subsQueryPending = true;
        subsDetailsLoaded = false;
        com.android.billingclient.api.SkuDetailsParams.Builder skuBuilder = com.android.billingclient.api.SkuDetailsParams.newBuilder();
        skuBuilder.setSkusList(SubscriptionSkus.subscriptionSkus).setType("subs");
        billingClient.querySkuDetailsAsync(
                skuBuilder.build(), (billingResult, skuList) -> onSkuDetailsResponse(billingResult, skuList)
        );
    }

    /**
     * Reached only from finishSubsQuery, after a successful details query.
     */
    private void querySubsPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (billingResult, purchases) -> onSubsPurchasesQueried(billingResult, purchases));
    }

    /**
     * Matches by order id and flags the first matching record as purchased and no longer pending;
     * with no match, nothing changes.
     */
    private void markPurchaseAcknowledged(Purchase purchase) {
        for (int i = 0; i < purchaseRecords.size(); ++i) {
            final PurchaseRecord record = (PurchaseRecord) purchaseRecords.get(i);
            if (purchase.getOrderId().equals(record.purchase.getOrderId())) {
                record.pending = false;
                record.purchased = true;
                break;
            }
        }
    }

    /**
     * Takes the first record in insertion order, flags it purchased and not pending, and returns
     * it. Returns null when no record has been stored.
     */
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

    /**
     * Gate between the two queries: a failed details query reports failure, and a loaded one
     * starts the purchases query.
     */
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
        Logger.d("handle Purchase : %s \nstate : %d", purchase.getSku(), purchase.getPurchaseState());
        // State 1 is handled as purchased and state 2 as pending, as the log says; any other state
        // is ignored.
        if (purchase.getPurchaseState() == 1) {
            // A record is added on each call, so handling the same purchase twice stores two
            // records.
            addPurchaseRecord(purchase);
            activity.runOnUiThread(() -> notifyPurchaseSuccess(purchase));
            if (!purchase.isAcknowledged()) {
                // not acknowledged yet
                com.android.billingclient.api.AcknowledgePurchaseParams ack = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                Logger.d("acknowledgePurchase");
                // The acknowledgement result arrives in acknowledgeListener, which sends the
                // completion notices.
                billingClient.acknowledgePurchase(ack, acknowledgeListener);
            } else {
                // Already acknowledged: the matching record is marked done, and the completion is
                // reported at once.
                markPurchaseAcknowledged(purchase);
                AdConfig.getInstance().setActivePurchase(purchase);
                activity.runOnUiThread(() -> notifyPurchaseAcknowledged(purchase));
                Logger.d("Call onPaymentQueryCompleted");
                activity.runOnUiThread(this::notifyQueryDone);
            }

        } else if (purchase.getPurchaseState() == 2) {
            Logger.d("Purchase pending. Notify to user complete purchase!");
            activity.runOnUiThread(this::notifyPurchasePending);

        }
    }


    /**
     * Does nothing when the SKU is not found. The flow's outcome arrives later in
     * purchasesListener, and only the launch response is checked here. skuDetailsList must already
     * have been set by the details query.
     */
    void launchPurchaseFlow(final String sku) {
        SkuDetails skuDetails = findSkuDetails(sku);
        if (skuDetails != null) {
            BillingFlowParams billingParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            final BillingResult result = billingClient.launchBillingFlow(activity, billingParams);
            if (result.getResponseCode() == 0) {
                Logger.d("Buy UI ok!");

            } else {
                Logger.d("Buy UI failed!");
            }
        }
    }

    public BillingManager(Activity activity, AuthCallback callback) {
        this.activity = activity;
        this.callback = callback;

        // Holds PurchaseRecord items in the order handlePurchase adds them.
        purchaseRecords = new ArrayList();
    }

    /**
     * Each call builds a new client and resets the flags. The state listener posts notices to the
     * UI thread and starts the details query after a successful setup. enablePendingPurchases lets
     * pending purchases reach handlePurchase.
     */
    public void startConnection() {
        setupFinished = false;
        serviceConnected = false;
        billingClient = com.android.billingclient.api.BillingClient.newBuilder(this.activity)
                .setListener(purchasesListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                serviceConnected = true;
                if (billingResult.getResponseCode() == 0) {
                    Logger.d("onBillingSetupFinished :  + OK");
                    setupFinished = true;
                    activity.runOnUiThread(this::notifySetupSucceeded);
                    // The details query starts right after the ready notice is posted.
                    querySubsDetails();
                } else {
                    Logger.d("onBillingSetupFinished : failed!");
                    setupFinished = false;
                    activity.runOnUiThread(this::notifySetupFailed);
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                Logger.d("onBillingServiceDisconnected");
                // No reconnection happens here; startConnection must be called again.
                setupFinished = false;
                serviceConnected = false;
                activity.runOnUiThread(this::notifyDisconnected);
            }

            private void notifyDisconnected() {
                callback.onPaymentMessage("Payment disconnected!");
            }

            private void notifySetupSucceeded() {
                callback.onBillingUpdated("Payment ready!");
            }

            private void notifySetupFailed() {
                callback.onPaymentMessage("Payment setup failed!");
            }
        });
    }

    /**
     * Get the purchased records as a bracketed, comma separated list
     */
    public String getPurchasedSkuList() {
        // Builds, for example, [a,b] for purchased records with SKUs a and b, or [] when none are
        // purchased: "[a,b," loses its trailing comma before the closing bracket.
        String result = "[";
        for (Object purchaseRecord : purchaseRecords) {
            final PurchaseRecord item = (PurchaseRecord) purchaseRecord;
            if (item.purchased) {

                result = result + item.purchase.getSku() + ",";
            }
        }
        if (result.endsWith(",")){
            result = result.substring(0, result.length()-1);
        }
        result += "]";
        return result;
    }

    /**
     * Linear search by SKU id that returns null when the SKU is absent. skuDetailsList stays null
     * until a details response sets it.
     */
    SkuDetails findSkuDetails(String sku) {
        for (Object detail : skuDetailsList) {
            SkuDetails skuDetail = (SkuDetails)detail;
            if (skuDetail.getSku().equals(sku)) {
                return skuDetail;
            }
        }
        return null;
    }

    /**
     * True while details are being queried or while any stored record is still flagged pending.
     */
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
        callback.onPurchaseUpdated(purchase);
    }

    private void notifyPurchaseAcknowledged(Purchase purchase) {
        callback.onPurchaseCompleted(purchase);
    }

    private void notifyQueryDone() {
        callback.onBillingUpdated("Payment query completed!");
    }

    private void notifyPurchasePending() {
        callback.onPaymentMessage(activity.getString(R.string.message_pending_purchase));
    }

    private void notifyRecordAcknowledged(PurchaseRecord purchaseRecord) {
        callback.onPurchaseCompleted(purchaseRecord.purchase);
    }

    private void notifySubsQueryDone() {
        callback.onBillingUpdated("Payment query completed!");
    }

    private void notifyInAppQueryDone() {
        callback.onBillingUpdated("Payment query completed!");
    }

    private void addPurchaseRecord(Purchase purchase) {
        purchaseRecords.add(new PurchaseRecord(purchase));
    }

    private void notifyQueryFailed() {
        callback.onPaymentMessage("Can not query IN_APP and SUB Details");
    }

    /**
     * billingClient is created in startConnection, so that method must run first.
     */
    public void endConnection() {
        billingClient.endConnection();
    }

    /**
     * Whether the purchase flow can be started
     */
    boolean isReadyForPurchase() {
        return hasLoadedSkuDetails();
    }

    boolean hasLoadedSkuDetails() {
        // Needs a successful details query with at least one SKU. The flag is tested first, so the
        // list is not read before a successful response has set it.
        return subsDetailsLoaded && !skuDetailsList.isEmpty();
    }
}
