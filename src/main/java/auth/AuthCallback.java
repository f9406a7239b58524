package auth;

import com.android.billingclient.api.Purchase;

/**
 * Events of the Google sign-in, the user fetch and the subscription billing, told to the screen
 * that shows them (BaseSignInActivity and its subclasses; BillingManager tells the billing ones).
 */
public interface AuthCallback {
    void onSignedIn();

    void onSignedOut();

    void onAuthReset();

    void onUserFetched();

    /**
     * A billing message for the user: an error, or a purchase waiting for payment.
     */
    void onPaymentMessage(String message);

    /**
     * The billing state changed (ready, or the subscription query finished); the text says which.
     */
    void onBillingUpdated(String state);

    /**
     * A subscription is bought and acknowledged: the user is VIP now.
     */
    void onPurchaseCompleted(Purchase purchase);

    /**
     * A subscription is bought, before its acknowledgement.
     */
    void onPurchaseUpdated(Purchase purchase);
}
