/*
 * Runs MainActivity's side navigation drawer. onCreateView inflates the layout, keeps references
 * to the user area and sends every menu entry's clicks to one onClick, which starts the settings,
 * FAQ, invite, store or payment screens and then closes the drawer. setupDrawer must run before
 * closeDrawer, because it stores the DrawerLayout and drawer view that closeDrawer uses, and it
 * attaches a toggle tied to the toolbar. The user area switches between a loading view and user
 * content: the login click shows loading, and updateUserView later fills in the name and email
 * from AdConfig or shows the login button again.
 */
package com.security.supervpn.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.freevpn.fast.tunnelvpn.R;
import com.security.supervpn.ads.InvitePopupActivity;
import com.security.supervpn.main.MainActivity;
import com.security.supervpn.setting.FAQActivity;
import com.security.supervpn.setting.SettingsActivity;

import settings.AdConfig;
import analytics.Analytics;
import logging.Logger;
import util.AppUtils;

public class FragmentNavigationDrawer extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView; onClick and setupDrawer use it as their context, so both must run after
     * the view has been created.
     */
    private MainActivity mainActivity;

    // user detail
    private View loginButton;
    /**
     * userLayout and loadingLayout are shown one at a time: showUserView and showLoadingView each
     * make one visible and the other gone.
     */
    private View userLayout;
    private View loadingLayout;
    private View userDetailLayout;
    private TextView userNameView;
    private TextView userEmailView;
    private ImageView userAvatarView;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    /**
     * The drawer child passed to setupDrawer; closeDrawer closes this exact view inside
     * drawerLayout.
     */
    private View drawerView;
    private View buyVipButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever getActivity() returns is cast to MainActivity, and any other type throws
        // ClassCastException here.
        mainActivity = (MainActivity) getActivity();
        View root = inflater.inflate(R.layout.acm_fragment_navigation_drawer, container, false);
        userLayout = root.findViewById(R.id.drawer_user_layout);
        loadingLayout = root.findViewById(R.id.drawer_user_loading);

        buyVipButton = root.findViewById(R.id.drawer_buy_vip);
        buyVipButton.setOnClickListener(this);

        root.findViewById(R.id.drawer_free_vip).setOnClickListener(this);
        root.findViewById(R.id.drawer_improve).setOnClickListener(this);
        root.findViewById(R.id.drawer_rate_us).setOnClickListener(this);
        root.findViewById(R.id.drawer_setting).setOnClickListener(this);
        root.findViewById(R.id.drawer_faq).setOnClickListener(this);

        userDetailLayout = root.findViewById(R.id.drawer_user_detail_layout);

        userNameView = root.findViewById(R.id.drawer_user_name);
        userEmailView = root.findViewById(R.id.drawer_user_email);
        userAvatarView = root.findViewById(R.id.drawer_user_avatar);

        loginButton = root.findViewById(R.id.drawer_login_button);
        loginButton.setOnClickListener(this);

        return root;
    }


    @Override
    public void onClick(View view) {
        // Clicks that arrive while getActivity() returns null are ignored, before the package name is read
        // from it.
        if (getActivity() == null) return;

        // Read once up front; only the rate-us branch uses it, to build the store URI.
        String packageName = getActivity().getPackageName();

        switch (view.getId()) {
            case R.id.drawer_setting:
                // intent is declared in this case and reused in the drawer_faq case, because all
                // cases share one switch scope.
                Intent intent = new Intent(mainActivity, SettingsActivity.class);
                startActivity(intent);

                closeDrawer();
                break;
            case R.id.drawer_login_button:
                Analytics.logEvent(mainActivity, "DrawerLogin");

                // Sign-in is started on the activity, and in this class the loading view stays
                // until updateUserView or showUserView is called.
                mainActivity.startGoogleSignIn();
                showLoadingView();
                break;
            case R.id.drawer_buy_vip:
                Analytics.logEvent(mainActivity, "DrawerBuyVip");

                mainActivity.openPaymentScreen();
                closeDrawer();
                break;
            case R.id.drawer_rate_us:
                Analytics.logEvent(mainActivity, "DrawerRateUs");

                // Opens the listing for this app's own package directly, while drawer_improve goes
                // through AppUtils.openMarket instead.
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                closeDrawer();
                break;
            case R.id.drawer_improve:
                Analytics.logEvent(mainActivity, "DrawerImprove");

                AppUtils.openMarket(mainActivity);
                closeDrawer();
                break;
            case R.id.drawer_faq:
                intent = new Intent(mainActivity, FAQActivity.class);
                mainActivity.startActivity(intent);

                closeDrawer();
                break;
            case R.id.drawer_free_vip:
                mainActivity.startActivity(new Intent(mainActivity, InvitePopupActivity.class));
                closeDrawer();
                break;

        }
    }

    public void showUserView() {
        userLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    public void setupDrawer(final View fragmentContainerView, DrawerLayout drawerLayout, Toolbar toolbar) {
        drawerView = fragmentContainerView;
        this.drawerLayout = drawerLayout;
        drawerToggle = new ActionBarDrawerToggle(mainActivity, drawerLayout, toolbar, R.string.app_name, R.string.app_name) {

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }
        };
        this.drawerLayout.addDrawerListener(drawerToggle);

        // syncState matches the toolbar's drawer indicator to whether the drawer is currently
        // open.
        drawerToggle.syncState();
    }

    public void showLoadingView() {
        userLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void updateUserView() {
        AdConfig adConfig = AdConfig.getInstance();

        // The email is read before the login check, so getUser() must return an object even when
        // no one is logged in.
        Logger.debug("updateUserView : %s", adConfig.getUser().getEmail());

        // Hides the loading view first, so a finished sign-in ends on the user area whether or not
        // it succeeded.
        showUserView();
        if (adConfig.isLoggedIn()) {
            userDetailLayout.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            userNameView.setText(adConfig.getUser().getName());
            userEmailView.setText(adConfig.getUser().getEmail());
        } else {
            userDetailLayout.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
        }
    }

    public void closeDrawer() {
        // drawerLayout and drawerView are null until setupDrawer runs, and every onClick branch
        // except login calls this.
        drawerLayout.closeDrawer(drawerView);
    }
}
