/*
 * Subscription screen that shows the sign-in state, a support address and up to three subscription
 * offers priced from its own BillingManager. Clicks start Google sign-in, sign-out or a purchase
 * flow, and the base activity's callbacks for sign-in, sign-out, billing updates, purchases and
 * user fetches re-render the screen through updateViewState and updateProductPrices. The product
 * area is always in one of three states: loading, error or list. It starts in loading and moves to
 * one of the other two once billing reports back. A completed purchase also re-fetches the user so
 * the new VIP state reaches the account shown.
 */
package com.security.supervpn.payment;

import app.core.BaseSignInActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.freevpn.fast.tunnelvpn.R;
import com.security.supervpn.setting.FAQActivity;

import analytics.Analytics;
import databinding.PaymentBinding;
import logging.Logger;
import util.AppUtils;

public class PaymentActivity extends BaseSignInActivity implements View.OnClickListener {

    /**
     * Belongs to this activity alone: its connection opens in onCreate and ends in onDestroy.
     */
    private BillingManager paymentManager;
    private PaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.init(this);
        paymentManager = new BillingManager(this, this);

        binding = PaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.setSupportActionBar(binding.paymentToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.activity_payment_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_navigation_close);
        }

        binding.paymentUserLogin.setOnClickListener(this);
        binding.paymentUserLogout.setOnClickListener(this);

        binding.paymentSubMonthlyCostPerMonth.setOnClickListener(this);
        binding.paymentSubWeekCostPerWeek.setOnClickListener(this);
        binding.paymentSub3monthsCostPerMonth.setOnClickListener(this);

        // Shows the loading state before the billing connection starts, so the spinner stays until
        // updateProductPrices runs from a billing callback.
        showLoadingProducts();

        paymentManager.startConnection();
        updateViewState();

        binding.paymentUserLogin.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.acm_menu_payment, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        paymentManager.endConnection();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item opens the FAQ and the home arrow closes the screen; both still pass the
        // item on to super.
        if (item.getItemId() == R.id.item_payment_help) {
            startActivity(new Intent(this, FAQActivity.class));
        } else if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Skips the fetch while billing is busy; otherwise it sends the stored account with the
     * purchased SKU list so the user record reflects current purchases.
     */
    public void requestUser() {
        Logger.debug("request user!");
        if (!paymentManager.isBusy())
            fetchUserData(adConfig.getAccount(), paymentManager.getPurchasedSkuList());
    }

    @Override
    public void onUserFetched() {
        updateProductPrices();
    }

    @Override
    public void onPaymentMessage(String message) {
        Logger.debug("onPaymentMessage : %s", message);
        // Not cancelable, so only the OK button, which has no listener, closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.button_ok, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onBillingUpdated(String state) {
        updateProductPrices();
    }

    @Override
    public void onSignedIn() {
        updateViewState();
        updateProductPrices();
    }

    @Override
    public void onSignedOut() {
        // Clears the stored Google auth info before re-rendering, so both updates read the
        // signed-out state.
        adConfig.setGoogleAuthInfo(null, null);
        updateViewState();
        updateProductPrices();
    }


    /**
     * Hides every user pane behind the spinner while sign-in runs; the next updateViewState
     * restores the panes and hides the spinner.
     */
    void showProgress() {
        binding.paymentUserLayoutLogin.setVisibility(View.INVISIBLE);
        binding.paymentUserLayout.setVisibility(View.INVISIBLE);
        binding.paymentUserDetail.setVisibility(View.INVISIBLE);
        binding.userLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // The screen re-renders at once, then requestUser refreshes the account; its onUserFetched
        // re-prices again.
        updateViewState();
        updateProductPrices();
        requestUser();
    }

    /**
     * Rebuilds the user section from adConfig each time, so it can be called after any auth or
     * purchase change. Subscription type 0 shows the free-user text, type 2 shows the subscription
     * expiry line, and any other non-zero type hides both.
     */
    void updateViewState() {
        setupSupportEmail();

        binding.paymentUserDetail.setVisibility(View.VISIBLE);
        binding.userLoading.setVisibility(View.INVISIBLE);

        if (adConfig.isLoggedIn()) {
            binding.paymentUserLayoutLogin.setVisibility(View.INVISIBLE);
            binding.paymentUserLayout.setVisibility(View.VISIBLE);
            binding.paymentUserEmail.setText(adConfig.getUser().getEmail());
        }
        // Signed out
        else {
            binding.paymentUserLayoutLogin.setVisibility(View.VISIBLE);
            binding.paymentUserLayout.setVisibility(View.INVISIBLE);
        }

        // Free user
        if (adConfig.getSubscriptionType() == 0) {
            binding.paymentVipLeft.setVisibility(View.INVISIBLE);
            binding.paymentFreeUserTut.setVisibility(View.VISIBLE);
        }
        // VIP user
        else {
            binding.paymentFreeUserTut.setVisibility(View.INVISIBLE);
            if (adConfig.getSubscriptionType() == 2) {
                binding.paymentVipLeft.setVisibility(View.VISIBLE);
                binding.paymentVipLeft.setText(R.string.payment_expire_date_subscription);
            } else binding.paymentVipLeft.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by comparing view ids against the bound views, so each listener registered in
        // onCreate must have a branch here to do anything.
        if (v.getId() == binding.paymentUserLogin.getId()) {
            Analytics.logEvent(this, "LoginInPayment");
            showProgress();
            startGoogleSignIn();
        } else if (v.getId() == binding.paymentUserLogout.getId()) {
            Analytics.logEvent(this, "LogoutInPayment");
            signOut();
        } else if (v.getId() == binding.paymentSubMonthlyCostPerMonth.getId()) {
            Analytics.logEvent(this, "ClickItemMonthly");
            startPurchase(SubscriptionSkus.SUB_MONTHLY);
        } else if (v.getId() == binding.paymentSubWeekCostPerWeek.getId()) {
            Analytics.logEvent(this, "ClickItemWeekly");
            startPurchase(SubscriptionSkus.SUB_WEEKLY);
        } else if (v.getId() == binding.paymentSub3monthsCostPerMonth.getId()) {
            Analytics.logEvent(this, "ClickItem3months");
            startPurchase(SubscriptionSkus.SUB_3MONTH);
        }
    }

    /**
     * Chooses the VIP or free support address from the current VIP state. OR-ing
     * UNDERLINE_TEXT_FLAG keeps the paint flags the view already had.
     */
    private void setupSupportEmail() {
        String supportEmail = getString(adConfig.isVip() ? R.string.email_vip_support : R.string.email_free_support);
        binding.tvEmail.setText(supportEmail);
        binding.tvEmail.setPaintFlags(binding.tvEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.supportEmail.setOnClickListener(this::openSupportEmail);
    }


    /**
     * Billing not ready gives the error state. Ready but without SKU details shows the error pane
     * inside the product area. With details, each offer row is shown only if its SKU was found,
     * and all three buttons are disabled for a VIP user. Any exception is logged, which can leave
     * the views partly updated.
     */
    void updateProductPrices() {
        if (!paymentManager.isReadyForPurchase()) {
            showNoProducts();
            return;
        }

        try {
            showProducts();
            // These two lines override the list and error visibility that showProducts just set
            // whenever SKU details are missing.
            binding.paymentListItem.setVisibility(paymentManager.hasLoadedSkuDetails() ? View.VISIBLE : View.GONE);
            binding.paymentSetupError.setVisibility(paymentManager.hasLoadedSkuDetails() ? View.GONE : View.VISIBLE);

            if (paymentManager.hasLoadedSkuDetails()) {
                SkuDetails subMonthly = paymentManager.findSkuDetails(SubscriptionSkus.SUB_MONTHLY);
                SkuDetails subWeekly = paymentManager.findSkuDetails(SubscriptionSkus.SUB_WEEKLY);
                SkuDetails sub3month = paymentManager.findSkuDetails(SubscriptionSkus.SUB_3MONTH);

                binding.layoutSubWeekly.setVisibility(subWeekly != null ? View.VISIBLE : View.GONE);
                binding.layoutSubMonthly.setVisibility(subMonthly != null ? View.VISIBLE : View.GONE);
                binding.layoutSub3month.setVisibility(sub3month != null ? View.VISIBLE : View.GONE);

                binding.paymentSubWeekCostPerWeek.setEnabled(!adConfig.isVip());
                binding.paymentSubMonthlyCostPerMonth.setEnabled(!adConfig.isVip());
                binding.paymentSub3monthsCostPerMonth.setEnabled(!adConfig.isVip());

                if (subWeekly != null) {
                    binding.paymentSubWeeklyCost.setText(getString(R.string.payment_item_subtitle, subWeekly.getPrice()));
                    // The weekly offer never shows an introductory price line, unlike the monthly
                    // and three-month offers below.
                    binding.paymentSubWeeklyFirstWeekCost.setVisibility(View.GONE);

                    // getPriceAmountMicros() is divided by 1,000,000, so 4,990,000 gives 4.99.
                    final float costPerWeek = (float) subWeekly.getPriceAmountMicros() / 1_000_000;
                    binding.paymentSubWeekCostPerWeek.setText(getString(R.string.payment_item_per_week, costPerWeek, subWeekly.getPriceCurrencyCode()));
                }

                if (subMonthly != null) {
                    binding.paymentSubMonthlyCost.setText(getString(R.string.payment_item_subtitle, subMonthly.getPrice()));
                    binding.paymentSubMonthlyFirstMonthCost.setText(getString(R.string.payment_item_sub_introductory, subMonthly.getIntroductoryPrice()));

                    // Same micros-to-units conversion as the weekly price, for example 9,990,000
                    // gives 9.99.
                    final float costPerMonth = (float) subMonthly.getPriceAmountMicros() / 1_000_000;
                    binding.paymentSubMonthlyCostPerMonth.setText(getString(R.string.payment_item_per_month, costPerMonth, subMonthly.getPriceCurrencyCode()));
                }

                if (sub3month != null) {
                    binding.paymentSub3monthsCost.setText(getString(R.string.payment_item_subtitle, sub3month.getPrice()));
                    binding.paymentSub3monthsFirstTimeCost.setText(getString(R.string.payment_item_sub_introductory, sub3month.getIntroductoryPrice()));

                    // The three-month price is split over three months; for example, 29,970,000
                    // micros gives 29.97, then about 9.99 per month.
                    final float costPerMonth = (float) sub3month.getPriceAmountMicros() / 1_000_000 / 3;
                    binding.paymentSub3monthsCostPerMonth.setText(getString(R.string.payment_item_per_month, costPerMonth, sub3month.getPriceCurrencyCode()));
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * The error state: setup spinner and list hidden, error pane shown.
     */
    public void showNoProducts() {
        binding.paymentSetup.setVisibility(View.GONE);
        binding.paymentSetupError.setVisibility(View.VISIBLE);
        binding.paymentListItem.setVisibility(View.GONE);
    }

    /**
     * The loading state: setup spinner shown, error pane and list hidden.
     */
    public void showLoadingProducts() {
        binding.paymentSetup.setVisibility(View.VISIBLE);
        binding.paymentSetupError.setVisibility(View.GONE);
        binding.paymentListItem.setVisibility(View.GONE);
    }

    /**
     * The list state, which updateProductPrices may narrow again depending on whether SKU details
     * loaded.
     */
    public void showProducts() {
        binding.paymentSetup.setVisibility(View.GONE);
        binding.paymentSetupError.setVisibility(View.GONE);
        binding.paymentListItem.setVisibility(View.VISIBLE);
    }

    /**
     * The SKU ids come from SubscriptionSkus and must match products that BillingManager can find.
     */
    private void startPurchase(String skuId) {
        paymentManager.launchPurchaseFlow(skuId);
    }

    private void openSupportEmail(View v) {
        AppUtils.openSupportEmail(this);
    }

}
