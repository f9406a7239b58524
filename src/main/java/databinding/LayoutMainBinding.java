/*
 * Resolves the seventeen views of a RelativeLayout-rooted section into typed final fields in one
 * pass, so callers use them without repeated lookups or casts. bind is the only path to an
 * instance in this class. It looks each id up under the given root in a fixed order, stops at the
 * first id not found and throws with that id's resource name, and builds the object only when
 * every lookup succeeds. The home binding calls bind on its acm_layout_main child, so a failure
 * here also fails that outer bind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.freevpn.fast.tunnelvpn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMainBinding {
  /**
   * Holds the rootView given to bind, cast to RelativeLayout only after all child lookups have
   * passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsHolder;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final TextView adsTemplate;

  @NonNull
  public final LinearLayout layoutDestination;

  @NonNull
  public final LinearLayoutCompat layoutTrafficLeft;

  @NonNull
  public final RelativeLayout layoutVpnAction;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one, so the view under main_toolbar
   * must be of the AppCompat class.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final AppCompatTextView mainVpnConnect;

  @NonNull
  public final ImageView mainVpnCountryFlag;

  @NonNull
  public final AppCompatTextView mainVpnDisconnect;

  @NonNull
  public final TextView mainVpnServerDetail;

  @NonNull
  public final LinearLayout supportEmail;

  @NonNull
  public final TextView supportVersion;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTrafficLeft;

  @NonNull
  public final TextView userDetail;

  @NonNull
  public final ImageView vipLayout;

  /**
   * Private and called only from bind, after every view has been found, so no field of a built
   * object is null.
   */
  private LayoutMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adsHolder,
      @NonNull RelativeLayout adsLayout, @NonNull TextView adsTemplate,
      @NonNull LinearLayout layoutDestination, @NonNull LinearLayoutCompat layoutTrafficLeft,
      @NonNull RelativeLayout layoutVpnAction, @NonNull Toolbar mainToolbar,
      @NonNull AppCompatTextView mainVpnConnect, @NonNull ImageView mainVpnCountryFlag,
      @NonNull AppCompatTextView mainVpnDisconnect, @NonNull TextView mainVpnServerDetail,
      @NonNull LinearLayout supportEmail, @NonNull TextView supportVersion, @NonNull TextView tvEmail,
      @NonNull TextView tvTrafficLeft, @NonNull TextView userDetail, @NonNull ImageView vipLayout) {
    this.rootView = rootView;
    this.adsHolder = adsHolder;
    this.adsLayout = adsLayout;
    this.adsTemplate = adsTemplate;
    this.layoutDestination = layoutDestination;
    this.layoutTrafficLeft = layoutTrafficLeft;
    this.layoutVpnAction = layoutVpnAction;
    this.mainToolbar = mainToolbar;
    this.mainVpnConnect = mainVpnConnect;
    this.mainVpnCountryFlag = mainVpnCountryFlag;
    this.mainVpnDisconnect = mainVpnDisconnect;
    this.mainVpnServerDetail = mainVpnServerDetail;
    this.supportEmail = supportEmail;
    this.supportVersion = supportVersion;
    this.tvEmail = tvEmail;
    this.tvTrafficLeft = tvTrafficLeft;
    this.userDetail = userDetail;
    this.vipLayout = vipLayout;
  }

  /**
   * Lookups search the views beneath rootView, so ids with the same name in other layouts do not
   * interfere as long as they lie outside this tree. A root that is not a RelativeLayout fails
   * with ClassCastException only after every child lookup has passed.
   */
  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Labeled block: a failed lookup jumps past the return to the throw below, carrying the id it
    // last set, so one throw site serves all seventeen checks.
    missingId: {
      // id is assigned before each lookup so the throw below can name whichever id was being
      // searched when the chain stopped.
      id = R.id.ads_holder;
      FrameLayout adsHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsHolder == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.ads_template;
      TextView adsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adsTemplate == null) {
        break missingId;
      }

      id = R.id.layout_destination;
      LinearLayout layoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (layoutDestination == null) {
        break missingId;
      }

      id = R.id.layout_traffic_left;
      LinearLayoutCompat layoutTrafficLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrafficLeft == null) {
        break missingId;
      }

      id = R.id.layout_vpn_action;
      RelativeLayout layoutVpnAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutVpnAction == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.main_vpn_connect;
      AppCompatTextView mainVpnConnect = ViewBindings.findChildViewById(rootView, id);
      if (mainVpnConnect == null) {
        break missingId;
      }

      // The id is spelled main_vpn_contry_flag while the field is mainVpnCountryFlag, so a search
      // for one name does not find the other.
      id = R.id.main_vpn_contry_flag;
      ImageView mainVpnCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (mainVpnCountryFlag == null) {
        break missingId;
      }

      id = R.id.main_vpn_disconnect;
      AppCompatTextView mainVpnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (mainVpnDisconnect == null) {
        break missingId;
      }

      id = R.id.main_vpn_server_detail;
      TextView mainVpnServerDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainVpnServerDetail == null) {
        break missingId;
      }

      id = R.id.support_email;
      LinearLayout supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.support_version;
      TextView supportVersion = ViewBindings.findChildViewById(rootView, id);
      if (supportVersion == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_traffic_left;
      TextView tvTrafficLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficLeft == null) {
        break missingId;
      }

      id = R.id.user_detail;
      TextView userDetail = ViewBindings.findChildViewById(rootView, id);
      if (userDetail == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      ImageView vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the type TextView,
      // so swapping two of those still compiles yet binds each field to the other's view.
      return new LayoutMainBinding((RelativeLayout) rootView, adsHolder, adsLayout, adsTemplate,
          layoutDestination, layoutTrafficLeft, layoutVpnAction, mainToolbar, mainVpnConnect,
          mainVpnCountryFlag, mainVpnDisconnect, mainVpnServerDetail, supportEmail, supportVersion,
          tvEmail, tvTrafficLeft, userDetail, vipLayout);
    }
    // Example: if ads_holder and adsLayout are found but ads_template is not, id holds
    // R.id.ads_template and the message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
