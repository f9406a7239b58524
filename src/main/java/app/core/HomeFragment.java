/*
 * Drives the home screen of a VPN client: it loads the server list from the Firebase "servers"
 * node, lets the user pick a server from a dialog, and starts ConnectActivity through an
 * activity-result launcher to connect. Connection state and traffic figures arrive through the
 * BandwidthMonitor and HomeRouter callbacks; these toggle the connect and disconnect buttons and
 * the free quota of 250 MB shown to non-VIP users. onCreateView builds the binding and starts the
 * Firebase listener, the monitor and the router, and onDestroyView stops them before clearing the
 * binding. Most view updates go through binding or contentViews, which exist only between those
 * two calls.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.freevpn.fast.tunnelvpn.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.security.supervpn.core.ConnectActivity;
import com.security.supervpn.core.FragmentNavigationDrawer;
import com.security.supervpn.database.LocationObject;
import com.security.supervpn.main.MainActivity;

import ads.FallbackAdController;
import analytics.Analytics;
import settings.AdConfig;
import databinding.FragmentHomeBinding;
import databinding.LayoutMainBinding;
import logging.Logger;
import router.HomeRouter;
import service.BandwidthMonitor;
import service.TrafficStats;
import service.VpnServiceBinder;
import state.ConnectionState;
import util.AppUtils;
import util.ConnectDoneTracker;
import util.CountryFlags;
import vpn.VpnManager;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements BandwidthMonitor.Listener, HomeRouter.Callback {

    FragmentNavigationDrawer drawer;

    /**
     * Raw list of LocationDetail, cleared and refilled in place by each onDataChange; the picker
     * adapter wraps this same list, so a dialog position indexes it directly.
     */
    ArrayList servers = new ArrayList();
    /**
     * Null until refreshSelectedServer picks a default or the user picks from the dialog; a
     * connect click does nothing while it is null.
     */
    LocationObject.LocationDetail selectedServer;
    ConnectionState connectionState;

    private FragmentHomeBinding binding;
    private LayoutMainBinding contentViews;
    private final HomeRouter homeRouter = new HomeRouter(this);
    /**
     * -1 means no figure has been reported yet; updateTrafficRemaining ignores negatives, so the
     * label keeps its layout text until the service or monitor reports one.
     */
    private long trafficUsed = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BandwidthMonitor bandwidthMonitor = new BandwidthMonitor(true);
    /**
     * The listener on "servers" while this view lives; removed in onDestroyView and on a retry.
     */
    private ValueEventListener serversListener;

    /**
     * Registered while the fragment is being constructed, because the AndroidX result API requires
     * registration before the fragment is created; results are routed to handleConnectResult.
     */
    ActivityResultLauncher connectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> handleConnectResult(activityResult));

    /**
     * Acts only on RESULT_OK with a result Intent: the action "change_server" reopens the picker
     * and "connect_done" records the connected country, while any other action is ignored.
     */
    private void handleConnectResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            if ("change_server".equals(activityResult.getData().getAction())) {
                if (servers != null) {
                    showServerPicker();
                }
            } else if ("connect_done".equals(activityResult.getData().getAction())) {
                String shortName = activityResult.getData().getStringExtra("countryShort");
                new ConnectDoneTracker(shortName).track();
            }
        }
    }

    /**
     * which is a position in servers, because the dialog's adapter wraps that same list; the label
     * and flag are updated first, then the choice becomes selectedServer for the next connect.
     */
    private void onServerSelected(final DialogInterface dialog, final int which) {
        LocationObject.LocationDetail server = (LocationObject.LocationDetail) this.servers.get(which);
        contentViews.mainVpnServerDetail.setText(Html.fromHtml(getString(R.string.vpn_title, server.getCountryLong())));
        contentViews.mainVpnCountryFlag.setImageResource(CountryFlags.getFlagResource(getMainActivity(), server.getCountryShort()));
        this.selectedServer = server;
    }

    /**
     * Turns the server label into a retry button and disables connect until a later load succeeds
     * and onServersLoaded enables it again.
     */
    private void showLoadError(String message) {
        Logger.logDebug("loadDataFail: %s", message);
        contentViews.mainVpnServerDetail.setText(R.string.my_main_activity_config_loadfail);
        contentViews.mainVpnServerDetail.setOnClickListener(view -> retryLoadServers(view));
        contentViews.mainVpnCountryFlag.setImageResource(R.drawable.acm_ic_refresh_white_24dp);
        contentViews.mainVpnConnect.setEnabled(false);
    }

    private void showLoadingState() {
        Logger.logDebug("fetch list Server");
        contentViews.mainVpnServerDetail.setText(R.string.my_main_activity_config_loading);
        contentViews.mainVpnCountryFlag.setImageResource(R.drawable.acm_ic_file_download_white_24dp);
        contentViews.mainVpnConnect.setEnabled(false);
    }

    /**
     * Checks binding because a Firebase callback can still arrive after onDestroyView has cleared
     * it.
     */
    private void onServersLoaded() {
        if (binding != null) {
            binding.layoutMain.mainVpnConnect.setEnabled(true);
            refreshSelectedServer();
        }
    }

    /**
     * Shows the loading state, then attaches a listener that rebuilds servers from every child of
     * "servers" and enables connect.
     */
    private void loadServers() {
        Logger.logDebug("Load list Local Server");
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
        showLoadingState();
        // addValueEventListener stays registered, so onDataChange can run again whenever the
        // "servers" node changes, until the listener is removed.
        stopListeningServers();
        serversListener = mDatabase.child("servers").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing before refilling makes each snapshot replace the list rather than
                // append to it.
                servers.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    servers.add(snapshot.getValue(LocationObject.LocationDetail.class));
                }
                onServersLoaded();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Logger.logDebug("Error getting data %s", databaseError.getMessage());
                showLoadError(getString(R.string.get_profile_error));
            }
        });
    }

    /**
     * Loads a rectangle banner through FallbackAdController and also adds an AdMob
     * MEDIUM_RECTANGLE AdView to the same adsHolder.
     */
    private void setupAds() {
        new FallbackAdController(getMainActivity(), contentViews.adsHolder)
                .setBannerType(1)
                .setMode(AdConfig.getInstance().getSettings())
                .setAdmobId(getString(R.string.admob_main_rectangle))
                .setFacebookId(getString(R.string.fan_sample_rectangle_placement_id)).load();

        AdView adView = new AdView(getMainActivity());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(getString(R.string.admob_main_rectangle));
        contentViews.adsHolder.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Keeps a server that is already selected; otherwise it picks the last server whose short
     * country code matches the session's saved code. For example, with [US, DE, US] and a saved
     * "US", the loop checks DE and then US at index 2, so index 2 wins; with no match, index 0 is
     * used.
     */
    private void refreshSelectedServer() {
        if (servers == null || servers.size() == 0) {
            return;
        }
        if (selectedServer == null) {
            String tempCountryShort = AppManager.getInstance().getSessionManager().getCountryShort();
            int countrySelectedId = 0;
            for (int i = 1; i < servers.size(); i++) {
                LocationObject.LocationDetail tempServer = (LocationObject.LocationDetail) servers.get(i);
                if (tempServer.getCountryShort().equals(tempCountryShort)) {
                    countrySelectedId = i;
                }
            }
            selectedServer = (LocationObject.LocationDetail) servers.get(countrySelectedId);
        }
        // Guards a null entry at the chosen index, which would leave the label unchanged.
        if (selectedServer == null) {
            return;
        }
        contentViews.mainVpnServerDetail.setText(Html.fromHtml(getString(R.string.vpn_title, selectedServer.getCountryLong())));
        contentViews.mainVpnCountryFlag.setImageResource(CountryFlags.getFlagResource(getMainActivity(), selectedServer.getCountryShort()));
    }

    /**
     * VIP users see the VIP panel in place of the ads and the traffic counter; free users get
     * their remaining quota refreshed and the upgrade prompt.
     */
    private void refreshUserView() {
        Logger.logDebug("updateUserView");
        AdConfig config = AdConfig.getInstance();
        drawer.updateUserView();
        updateSupportInfo();
        boolean isVip = config.isVip();
        contentViews.adsLayout.setVisibility(isVip ? View.INVISIBLE : View.VISIBLE);
        contentViews.vipLayout.setVisibility(isVip ? View.VISIBLE : View.INVISIBLE);
        contentViews.layoutTrafficLeft.setVisibility(isVip ? View.INVISIBLE : View.VISIBLE);
        if (!isVip) {
            updateTrafficRemaining(trafficUsed);
            contentViews.userDetail.setText(R.string.vip_suggestion_get_unlimited);
        } else if (config.getSubscriptionType() == 2) {
            contentViews.userDetail.setText(R.string.vip_user_detail_subscription);
            binding.layoutMain.mainVpnDisconnect.setText(R.string.vpn_disconnect);
        }
    }

    /**
     * Idle, Stopped and Stopping show only connect, and Connecting and Connected show only
     * disconnect; any other state hides both buttons.
     */
    private void updateConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
        binding.layoutMain.mainVpnConnect.setVisibility((connectionState == ConnectionState.Idle || connectionState == ConnectionState.Stopped || connectionState == ConnectionState.Stopping)
                ? View.VISIBLE : View.GONE);
        binding.layoutMain.mainVpnDisconnect.setVisibility(connectionState == ConnectionState.Connecting || connectionState == ConnectionState.Connected
                ? View.VISIBLE : View.GONE);
    }

    private void updateSupportInfo() {
        String supportEmail = getString(AdConfig.getInstance().isVip() ? R.string.email_vip_support : R.string.email_free_support);
        binding.layoutMain.tvEmail.setText(supportEmail);
        // ORing in the underline flag keeps the paint flags the view already has.
        binding.layoutMain.tvEmail.setPaintFlags(binding.layoutMain.tvEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.layoutMain.tvEmail.setOnClickListener(view -> sendSupportEmail(view));
        binding.layoutMain.supportVersion.setText(getString(R.string.title_version, AppUtils.getVersionName(getMainActivity())));
    }

    /**
     * Sets up the drawer only when the child fragment is found; otherwise drawer stays null.
     */
    void setupNavigationDrawer(DrawerLayout drawerLayout) {
        drawer = (FragmentNavigationDrawer) getChildFragmentManager().findFragmentById(R.id.navigation_fragment);
        if (drawer != null) {
            drawer.setupDrawer(
                    drawerLayout.findViewById(R.id.navigation_fragment),
                    drawerLayout,
                    contentViews.mainToolbar);
        }
    }

    @Override
    public void onConnectionStateChanged(ConnectionState connectionState, String message, String args) {
        // call changeState
        Logger.logDebug("call changeState : %s", connectionState);
        updateConnectionState(connectionState);
    }

    public void onControlClick(View view) {
        if (view.getId() == contentViews.mainVpnConnect.getId()) {
            // 1024 * 1024 * 250 = 262,144,000 bytes, which fits in an int and matches the quota in
            // updateTrafficRemaining; a free user at or over it is sent to payment instead of
            // connecting.
            if (trafficUsed >= 1024 * 1024 * 250 && !AdConfig.getInstance().isVip()) {
                Analytics.logEvent(getMainActivity(), "BuyVip");
                getMainActivity().openPaymentScreen();
            } else {
                if (selectedServer != null) {
                    connectToServer(selectedServer);
                }
            }
        } else if (view.getId() == contentViews.layoutDestination.getId()) {
            showServerPicker();
        } else if (view.getId() == contentViews.mainVpnDisconnect.getId()) {
            Analytics.logEvent(getMainActivity(), "MainDisconnect");
            Toast.makeText(requireContext(), R.string.text_disconnected_vpn, Toast.LENGTH_SHORT).show();
            VpnManager.stop();
        } else if (view.getId() == contentViews.userDetail.getId()) {
            Analytics.logEvent(getMainActivity(), "BuyVip");
            getMainActivity().openPaymentScreen();
        }
    }

    /**
     * Does nothing until at least one server has loaded.
     */
    void showServerPicker() {
        if (this.servers == null || this.servers.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(getMainActivity())
                .setAdapter(new ServerListAdapter(getMainActivity(), this.servers), (dialog, which) -> onServerSelected(dialog, which))
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        contentViews = binding.layoutMain;
        View view = binding.getRoot();

        connectionState = ConnectionState.Idle;
        getMainActivity().setSupportActionBar(contentViews.mainToolbar);

        ActionBar actionBar = getMainActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(R.string.app_name);
        }

        contentViews.mainVpnConnect.setOnClickListener(this::onControlClick);
        contentViews.layoutDestination.setOnClickListener(this::onControlClick);
        contentViews.mainVpnDisconnect.setOnClickListener(this::onControlClick);
        contentViews.userDetail.setOnClickListener(this::onControlClick);

        setupNavigationDrawer(view.findViewById(R.id.drawer_layout));

        // showLoadingState inside loadServers disables connect, and updateConnectionState then
        // sets which of the two buttons is visible.
        loadServers();
        updateConnectionState(connectionState);
        // Started only after the views exist, because its callbacks write to the traffic label.
        bandwidthMonitor.start(getMainActivity(), this);
        setupAds();
        updateSupportInfo();
        homeRouter.attach(getActivity());

        return view;
    }

    @Override
    public void onDestroyView() {
        // Teardown stops the monitor, drops pending handler work, removes the Firebase listener
        // and detaches the router, and clears binding last.
        super.onDestroyView();
        bandwidthMonitor.stop(getMainActivity());
        Logger.logError("Error : remove handle callback");
        handler.removeCallbacksAndMessages(null);
        stopListeningServers();
        homeRouter.detach();
        binding = null;
    }

    @Override
    public void onServiceConnected(VpnServiceBinder service) {
        try {
            Logger.logDebug("Service Connected!");
            Logger.logDebug("Old data : %s", service.getTrafficUsed());
            trafficUsed = service.getTrafficUsed();
            updateTrafficRemaining(trafficUsed);
            // getState is used as an ordinal of ConnectionState; an out-of-range value throws, and
            // the catch falls back to Idle.
            updateConnectionState(ConnectionState.values()[service.getState()]);
            refreshSelectedServer();
        } catch (Exception ex) {
            Logger.logException(ex, "call changeState");
            updateConnectionState(ConnectionState.Idle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with setInterval(500) in onResume, so the monitor's interval changes with the
        // fragment's visibility.
        bandwidthMonitor.setInterval(0);
    }

    @Override
    public void onTrafficUpdated(long traffic, long used) {
        trafficUsed = used;
        updateTrafficRemaining(used);
    }

    @Override
    public void onResume() {
        Logger.logDebug("start listen bandwidth");
        bandwidthMonitor.setInterval(500);
        super.onResume();
        // The user view is refreshed on resume only when the VPN is not active.
        if (!getMainActivity().isVpnActive()) {
            refreshUserView();
        }
    }

    @Override
    public void onServiceDisconnected() {
        Logger.logDebug("Service Disconnected!");
        updateConnectionState(ConnectionState.Idle);
    }

    @Override
    public void onStartMonitoring() {
        // Restarts the monitor by stopping before starting, so it is never started twice.
        bandwidthMonitor.stop(getMainActivity());
        bandwidthMonitor.start(getMainActivity(), this);
    }

    /**
     * Sends both country codes to ConnectActivity; its result comes back through connectLauncher
     * to handleConnectResult.
     */
    public void connectToServer(LocationObject.LocationDetail selectedServer) {
        Intent intent = new Intent(getMainActivity(), ConnectActivity.class);
        intent.setAction("connect_profile");
        intent.putExtra("countryShort", selectedServer.getCountryShort());
        intent.putExtra("countryLong", selectedServer.getCountryLong());
        connectLauncher.launch(intent);
    }

    @Override
    public void onBandwidthUpdated(long id, TrafficStats stats) {
        // Only id 0 is counted. Its live upload and download are added to the stored trafficUsed
        // for display without being saved, so with 100 MB stored and 20 MB live the label shows
        // 130 MB left.
        if (id == 0) {
            Logger.logDebug("trafficUpdated : %s : %s", id, String.valueOf(stats.getUpload() + stats.getDownload()));
            updateTrafficRemaining(trafficUsed + stats.getDownload() + stats.getUpload());
        }
    }

    private void sendSupportEmail(View view) {
        AppUtils.openSupportEmail(getMainActivity());
    }

    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Removes the listener from the same "servers" path; nulling the field makes later calls
     * no-ops.
     */
    private void stopListeningServers() {
        if (serversListener != null) {
            FirebaseDatabase.getInstance().getReference().child("servers").removeEventListener(serversListener);
            serversListener = null;
        }
    }

    private void retryLoadServers(View view) {
        loadServers();
    }

    /**
     * 262,144,000 bytes is 250 × 1024 × 1024. The remainder is clamped at zero, so 300 MB used
     * shows 0 left.
     */
    private void updateTrafficRemaining(long used) {
        if (used >= 0) {
            // free quota of 250 MB
            long left = 262144000L - used;
            contentViews.tvTrafficLeft.setText(AppUtils.formatTraffic(left > 0 ? left : 0));
        }
    }

    @Override
    public void onUserChanged() {
        refreshUserView();
    }
}
