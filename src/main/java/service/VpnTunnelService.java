package service;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.ProfileManager;

import app.core.AppManager;
import logging.Logger;
import state.ConnectionState;

/**
 * The app's VPN service. VpnManager starts it with the selected profile's id, or tells it to
 * stop; it runs the tunnel to that profile's server and keeps the state and the traffic used.
 * VpnConnection and BandwidthMonitor bind it and read both through its VpnServiceBinder.
 */
public class VpnTunnelService extends VpnService implements DeviceTunnel.Listener {

    public static final String ACTION_START = "service.action.START";
    public static final String ACTION_STOP = "service.action.STOP";
    public static final String EXTRA_PROFILE_ID = "profileId";
    public static final String EXTRA_VIP = "isVip";
    /**
     * Bytes used by free sessions, kept in the app's preferences.
     */
    private static final String KEY_TRAFFIC_USED = "traffic_used";

    private final VpnServiceBinder binder = new VpnServiceBinder(this);
    private final DeviceTunnel tunnel = new DeviceTunnel(this);
    private ConnectionState state = ConnectionState.Idle;
    private Profile profile;
    private boolean vip;

    @Override
    public IBinder onBind(Intent intent) {
        // The system binds with SERVICE_INTERFACE for the VPN itself; the app's clients get ours.
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        // A running tunnel is stopped first, also when another profile is started.
        if ((ACTION_STOP.equals(action) || ACTION_START.equals(action))
                && (state == ConnectionState.Connecting || state == ConnectionState.Connected)) {
            tunnel.stop();
        }
        if (ACTION_START.equals(action)) {
            vip = intent.getBooleanExtra(EXTRA_VIP, false);
            long id = intent.getLongExtra(EXTRA_PROFILE_ID, 0);
            profile = ProfileManager.getProfile(id);
            if (profile == null) {
                setState(ConnectionState.Stopped, "no profile " + id);
            } else {
                tunnel.start(profile);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onTunnelState(ConnectionState state) {
        if (state == ConnectionState.Stopped) {
            persistTraffic();
        }
        setState(state, null);
    }

    private void setState(ConnectionState state, String msg) {
        Logger.log("VPN service state: %s", state);
        this.state = state;
        binder.notifyState(state, profile == null ? null : profile.getName(), msg);
    }

    /**
     * Adds the ended session's traffic to the traffic used; only free sessions count.
     */
    private void persistTraffic() {
        TrafficStats session = tunnel.getTraffic();
        long traffic = session.getUpload() + session.getDownload();
        long used = getTrafficUsed();
        if (!vip) {
            used += traffic;
            AppManager.getInstance().getPreferences().edit().putLong(KEY_TRAFFIC_USED, used).apply();
        }
        binder.notifyTraffic(traffic, used);
    }

    ConnectionState getState() {
        return state;
    }

    long getTrafficUsed() {
        return AppManager.getInstance().getPreferences().getLong(KEY_TRAFFIC_USED, 0);
    }

    TrafficStats getTraffic() {
        return tunnel.getTraffic();
    }
}
