/*
 * Binds the acm_activity_payment layout, a LinearLayout root with thirty-four required
 * descendants, to typed final fields. Callers either inflate, which builds the tree and binds it
 * at once, or call bind on a tree they already hold. Both paths end in the same lookup chain,
 * which stops at the first id not found and throws with that id's resource name. Only a fully
 * resolved set of views reaches the private constructor, so every field of a built object refers
 * to a view in that tree, and getRoot returns the LinearLayout the lookups ran under.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.freevpn.fast.tunnelvpn.R;
import com.google.android.gms.common.SignInButton;

import androidx.viewbinding.ViewBindings;

public final class PaymentBinding {
  /**
   * The LinearLayout passed to bind, cast only after all child lookups succeed; getRoot is its
   * only accessor here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow the same order, sorted by id
   * name; keeping that order makes the long argument lists checkable line by line.
   */
  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final LinearLayout layoutSub3month;

  @NonNull
  public final LinearLayout layoutSubMonthly;

  @NonNull
  public final LinearLayout layoutSubWeekly;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final TextView paymentFreeUserTut;

  @NonNull
  public final LinearLayout paymentListItem;

  @NonNull
  public final LinearLayout paymentSetup;

  @NonNull
  public final LinearLayout paymentSetupError;

  /**
   * From here to paymentSubWeeklyMessage come twelve views in three groups of four; three of them
   * are Buttons rather than TextViews, and since Button extends TextView, code that handles all
   * twelve alike can use TextView.
   */
  @NonNull
  public final TextView paymentSub3monthsCost;

  /**
   * Typed as Button, so bind accepts only a Button or subclass under this id, even though a plain
   * TextView would suit its neighbours.
   */
  @NonNull
  public final Button paymentSub3monthsCostPerMonth;

  @NonNull
  public final TextView paymentSub3monthsFirstTimeCost;

  @NonNull
  public final TextView paymentSub3monthsMessage;

  @NonNull
  public final TextView paymentSubMonthlyCost;

  @NonNull
  public final Button paymentSubMonthlyCostPerMonth;

  @NonNull
  public final TextView paymentSubMonthlyFirstMonthCost;

  @NonNull
  public final TextView paymentSubMonthlyMessage;

  /**
   * Sorts before paymentSubWeeklyCost because the order follows id names and payment_sub_week_
   * precedes payment_sub_weekly_.
   */
  @NonNull
  public final Button paymentSubWeekCostPerWeek;

  @NonNull
  public final TextView paymentSubWeeklyCost;

  @NonNull
  public final TextView paymentSubWeeklyFirstWeekCost;

  @NonNull
  public final TextView paymentSubWeeklyMessage;

  @NonNull
  public final TextView paymentSubscriptionManager;

  /**
   * androidx.appcompat Toolbar rather than the platform class, so the layout must declare the
   * AppCompat widget under payment_toolbar.
   */
  @NonNull
  public final Toolbar paymentToolbar;

  @NonNull
  public final LinearLayout paymentUserDetail;

  @NonNull
  public final TextView paymentUserEmail;

  @NonNull
  public final LinearLayout paymentUserLayout;

  @NonNull
  public final LinearLayout paymentUserLayoutLogin;

  /**
   * Typed as the Google Play services SignInButton, so the layout must declare that widget under
   * payment_user_login.
   */
  @NonNull
  public final SignInButton paymentUserLogin;

  @NonNull
  public final Button paymentUserLogout;

  @NonNull
  public final TextView paymentVipLeft;

  @NonNull
  public final LinearLayout supportEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMaxConnectionFreePerMonth;

  /**
   * Last in id order and so the final lookup in bind; a layout missing only this view still runs
   * all thirty-three earlier lookups before throwing.
   */
  @NonNull
  public final ProgressBar userLoading;

  /**
   * Private; bind is its only caller here and passes arguments by position, so this parameter
   * list, the field list and the lookup order must stay aligned when a view is added or removed.
   */
  private PaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFree,
      @NonNull LinearLayout layoutSub3month, @NonNull LinearLayout layoutSubMonthly,
      @NonNull LinearLayout layoutSubWeekly, @NonNull LinearLayout layoutVip,
      @NonNull TextView paymentFreeUserTut, @NonNull LinearLayout paymentListItem,
      @NonNull LinearLayout paymentSetup, @NonNull LinearLayout paymentSetupError,
      @NonNull TextView paymentSub3monthsCost, @NonNull Button paymentSub3monthsCostPerMonth,
      @NonNull TextView paymentSub3monthsFirstTimeCost, @NonNull TextView paymentSub3monthsMessage,
      @NonNull TextView paymentSubMonthlyCost, @NonNull Button paymentSubMonthlyCostPerMonth,
      @NonNull TextView paymentSubMonthlyFirstMonthCost,
      @NonNull TextView paymentSubMonthlyMessage, @NonNull Button paymentSubWeekCostPerWeek,
      @NonNull TextView paymentSubWeeklyCost, @NonNull TextView paymentSubWeeklyFirstWeekCost,
      @NonNull TextView paymentSubWeeklyMessage, @NonNull TextView paymentSubscriptionManager,
      @NonNull Toolbar paymentToolbar, @NonNull LinearLayout paymentUserDetail,
      @NonNull TextView paymentUserEmail, @NonNull LinearLayout paymentUserLayout,
      @NonNull LinearLayout paymentUserLayoutLogin, @NonNull SignInButton paymentUserLogin,
      @NonNull Button paymentUserLogout, @NonNull TextView paymentVipLeft,
      @NonNull LinearLayout supportEmail, @NonNull TextView tvEmail,
      @NonNull TextView tvMaxConnectionFreePerMonth, @NonNull ProgressBar userLoading) {
    // Stores references only; no view is changed, so building a binding has no visible effect on
    // the tree.
    this.rootView = rootView;
    this.layoutFree = layoutFree;
    this.layoutSub3month = layoutSub3month;
    this.layoutSubMonthly = layoutSubMonthly;
    this.layoutSubWeekly = layoutSubWeekly;
    this.layoutVip = layoutVip;
    this.paymentFreeUserTut = paymentFreeUserTut;
    this.paymentListItem = paymentListItem;
    this.paymentSetup = paymentSetup;
    this.paymentSetupError = paymentSetupError;
    this.paymentSub3monthsCost = paymentSub3monthsCost;
    this.paymentSub3monthsCostPerMonth = paymentSub3monthsCostPerMonth;
    this.paymentSub3monthsFirstTimeCost = paymentSub3monthsFirstTimeCost;
    this.paymentSub3monthsMessage = paymentSub3monthsMessage;
    this.paymentSubMonthlyCost = paymentSubMonthlyCost;
    this.paymentSubMonthlyCostPerMonth = paymentSubMonthlyCostPerMonth;
    this.paymentSubMonthlyFirstMonthCost = paymentSubMonthlyFirstMonthCost;
    this.paymentSubMonthlyMessage = paymentSubMonthlyMessage;
    this.paymentSubWeekCostPerWeek = paymentSubWeekCostPerWeek;
    this.paymentSubWeeklyCost = paymentSubWeeklyCost;
    this.paymentSubWeeklyFirstWeekCost = paymentSubWeeklyFirstWeekCost;
    this.paymentSubWeeklyMessage = paymentSubWeeklyMessage;
    this.paymentSubscriptionManager = paymentSubscriptionManager;
    this.paymentToolbar = paymentToolbar;
    this.paymentUserDetail = paymentUserDetail;
    this.paymentUserEmail = paymentUserEmail;
    this.paymentUserLayout = paymentUserLayout;
    this.paymentUserLayoutLogin = paymentUserLayoutLogin;
    this.paymentUserLogin = paymentUserLogin;
    this.paymentUserLogout = paymentUserLogout;
    this.paymentVipLeft = paymentVipLeft;
    this.supportEmail = supportEmail;
    this.tvEmail = tvEmail;
    this.tvMaxConnectionFreePerMonth = tvMaxConnectionFreePerMonth;
    this.userLoading = userLoading;
  }

  /**
   * Returns the field itself, so changes made through it show in the bound tree.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; LayoutInflater then ignores the root's layout_
   * attributes, so whoever adds the root later must supply layout params.
   */
  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root, which bind casts
    // to LinearLayout; with attach true, inflate would return parent instead. parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.acm_activity_payment, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps those layout params and makes the root the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by id, in the fixed order below. rootView must be
   * the LinearLayout root of acm_activity_payment. Its cast runs only after all lookups succeed,
   * so a root of another type fails with ClassCastException rather than the missing-view message.
   * A view found under the right id but of a different class also throws ClassCastException at its
   * own assignment.
   */
  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The normal exit from this labeled block is the return below; only a break reaches the throw,
    // so code after the block runs only when a view is missing.
    missingId: {
      // Each step sets id first, then searches beneath rootView, so the id left in place when a
      // break happens is the one that failed.
      id = R.id.layout_free;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.layout_sub_3month;
      LinearLayout layoutSub3month = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub3month == null) {
        break missingId;
      }

      id = R.id.layout_sub_monthly;
      LinearLayout layoutSubMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubMonthly == null) {
        break missingId;
      }

      id = R.id.layout_sub_weekly;
      LinearLayout layoutSubWeekly = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubWeekly == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.payment_free_user_tut;
      TextView paymentFreeUserTut = ViewBindings.findChildViewById(rootView, id);
      if (paymentFreeUserTut == null) {
        break missingId;
      }

      id = R.id.payment_list_item;
      LinearLayout paymentListItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentListItem == null) {
        break missingId;
      }

      // payment_setup and payment_setup_error are both required lookups, so the layout must
      // contain both at once; a layout cannot replace one with the other.
      id = R.id.payment_setup;
      LinearLayout paymentSetup = ViewBindings.findChildViewById(rootView, id);
      if (paymentSetup == null) {
        break missingId;
      }

      id = R.id.payment_setup_error;
      LinearLayout paymentSetupError = ViewBindings.findChildViewById(rootView, id);
      if (paymentSetupError == null) {
        break missingId;
      }

      id = R.id.payment_sub_3months_cost;
      TextView paymentSub3monthsCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentSub3monthsCost == null) {
        break missingId;
      }

      id = R.id.payment_sub_3months_cost_per_month;
      Button paymentSub3monthsCostPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (paymentSub3monthsCostPerMonth == null) {
        break missingId;
      }

      id = R.id.payment_sub_3months_first_time_cost;
      TextView paymentSub3monthsFirstTimeCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentSub3monthsFirstTimeCost == null) {
        break missingId;
      }

      id = R.id.payment_sub_3months_message;
      TextView paymentSub3monthsMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentSub3monthsMessage == null) {
        break missingId;
      }

      id = R.id.payment_sub_monthly_cost;
      TextView paymentSubMonthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubMonthlyCost == null) {
        break missingId;
      }

      id = R.id.payment_sub_monthly_cost_per_month;
      Button paymentSubMonthlyCostPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubMonthlyCostPerMonth == null) {
        break missingId;
      }

      id = R.id.payment_sub_monthly_first_month_cost;
      TextView paymentSubMonthlyFirstMonthCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubMonthlyFirstMonthCost == null) {
        break missingId;
      }

      id = R.id.payment_sub_monthly_message;
      TextView paymentSubMonthlyMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubMonthlyMessage == null) {
        break missingId;
      }

      id = R.id.payment_sub_week_cost_per_week;
      Button paymentSubWeekCostPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubWeekCostPerWeek == null) {
        break missingId;
      }

      id = R.id.payment_sub_weekly_cost;
      TextView paymentSubWeeklyCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubWeeklyCost == null) {
        break missingId;
      }

      id = R.id.payment_sub_weekly_first_week_cost;
      TextView paymentSubWeeklyFirstWeekCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubWeeklyFirstWeekCost == null) {
        break missingId;
      }

      id = R.id.payment_sub_weekly_message;
      TextView paymentSubWeeklyMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubWeeklyMessage == null) {
        break missingId;
      }

      id = R.id.payment_subscription_manager;
      TextView paymentSubscriptionManager = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubscriptionManager == null) {
        break missingId;
      }

      id = R.id.payment_toolbar;
      Toolbar paymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentToolbar == null) {
        break missingId;
      }

      id = R.id.payment_user_detail;
      LinearLayout paymentUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserDetail == null) {
        break missingId;
      }

      id = R.id.payment_user_email;
      TextView paymentUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserEmail == null) {
        break missingId;
      }

      id = R.id.payment_user_layout;
      LinearLayout paymentUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserLayout == null) {
        break missingId;
      }

      id = R.id.payment_user_layout_login;
      LinearLayout paymentUserLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserLayoutLogin == null) {
        break missingId;
      }

      id = R.id.payment_user_login;
      SignInButton paymentUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserLogin == null) {
        break missingId;
      }

      id = R.id.payment_user_logout;
      Button paymentUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserLogout == null) {
        break missingId;
      }

      id = R.id.payment_vip_left;
      TextView paymentVipLeft = ViewBindings.findChildViewById(rootView, id);
      if (paymentVipLeft == null) {
        break missingId;
      }

      // support_email and tv_email are also ids in LayoutMainBinding's layout; since the search
      // stays within this root's tree, each binding gets the copy in its own layout.
      id = R.id.support_email;
      LinearLayout supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_max_connection_free_per_month;
      TextView tvMaxConnectionFreePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxConnectionFreePerMonth == null) {
        break missingId;
      }

      id = R.id.user_loading;
      ProgressBar userLoading = ViewBindings.findChildViewById(rootView, id);
      if (userLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order; many share the TextView or
      // LinearLayout type, so swapping two still compiles yet binds fields to the wrong views.
      return new PaymentBinding((LinearLayout) rootView, layoutFree, layoutSub3month,
          layoutSubMonthly, layoutSubWeekly, layoutVip, paymentFreeUserTut, paymentListItem,
          paymentSetup, paymentSetupError, paymentSub3monthsCost, paymentSub3monthsCostPerMonth,
          paymentSub3monthsFirstTimeCost, paymentSub3monthsMessage, paymentSubMonthlyCost,
          paymentSubMonthlyCostPerMonth, paymentSubMonthlyFirstMonthCost, paymentSubMonthlyMessage,
          paymentSubWeekCostPerWeek, paymentSubWeeklyCost, paymentSubWeeklyFirstWeekCost,
          paymentSubWeeklyMessage, paymentSubscriptionManager, paymentToolbar, paymentUserDetail,
          paymentUserEmail, paymentUserLayout, paymentUserLayoutLogin, paymentUserLogin,
          paymentUserLogout, paymentVipLeft, supportEmail, tvEmail, tvMaxConnectionFreePerMonth,
          userLoading);
    }
    // Example: a layout that has every view but payment_user_logout leaves id at
    // R.id.payment_user_logout after twenty-eight successful lookups, and the message ends with
    // that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
