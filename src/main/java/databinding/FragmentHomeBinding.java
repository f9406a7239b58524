/*
 * Wraps the inflated acm_fragment_home layout, whose root must be a DrawerLayout, and gives typed
 * references to that root and to its nested acm_layout_main section. inflate builds the view tree
 * and passes it to bind. bind finds the nested section, binds it through LayoutMainBinding.bind
 * and only then casts the root, so a view missing from either layout surfaces here as one
 * exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.freevpn.fast.tunnelvpn.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutMainBinding layoutMain;

  /**
   * Same object as rootView, since bind passes the one DrawerLayout for both parameters.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull LayoutMainBinding layoutMain,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.drawerLayout = drawerLayout;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; parent only
    // supplies its layout params until addView.
    View root = inflater.inflate(R.layout.acm_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acm_layout_main;
      View acmLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (acmLayoutMain == null) {
        break missingId;
      }
      LayoutMainBinding layoutMain = LayoutMainBinding.bind(acmLayoutMain);

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new FragmentHomeBinding(drawerLayout, layoutMain, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
