package connection;

import android.content.Context;

import service.TrafficStats;
import service.VpnServiceBinder;
import service.VpnServiceConnection;
import state.ConnectionState;

/**
 * The connecting screen's link to the app's VPN service: binds it, hands its binder to the
 * callback, and reports state changes and the session's traffic and rate as polled.
 */
public class VpnConnection extends VpnServiceConnection {

    public interface Callback {
        void onStateChanged(ConnectionState state, String profileName, String msg);

        void onServiceConnected(VpnServiceBinder service);

        void onTrafficStats(long timestamp, TrafficStats stats);

        void onTrafficRate(long txRate, long rxRate);

        /** The service went away: nothing runs for this screen. */
        void onIdle();

        /** The service gave no binder, so there is nothing to wait for. */
        void onFinishRequested();

        /** The service's binder died: connect again. */
        void onReconnect();
    }

    private Callback callback;

    public VpnConnection(boolean listenForDeath) {
        super(listenForDeath);
    }

    public void connect(Context context, Callback callback) {
        this.callback = callback;
        bind(context);
    }

    public void disconnect(Context context) {
        unbind(context);
    }

    public void setPollInterval(long ms) {
        pollEvery(ms);
    }

    @Override
    public void stateChanged(ConnectionState state, String profileName, String msg) {
        callback.onStateChanged(state, profileName, msg);
    }

    @Override
    public void trafficPersisted(long traffic, long used) {
        // The connecting screen shows no traffic used.
    }

    @Override
    protected void onBound(VpnServiceBinder binder) {
        callback.onServiceConnected(binder);
    }

    @Override
    protected void onUnbound() {
        callback.onIdle();
    }

    @Override
    protected void onDied() {
        callback.onReconnect();
    }

    @Override
    protected void onNoBinder() {
        callback.onFinishRequested();
    }

    @Override
    protected void onTraffic(long timestamp, TrafficStats traffic, long txRate, long rxRate) {
        callback.onTrafficStats(timestamp, traffic);
        callback.onTrafficRate(txRate, rxRate);
    }
}
