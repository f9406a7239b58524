package service;

import android.content.Context;

import state.ConnectionState;

/**
 * The home screen's link to the app's VPN service: binds it, hands its binder to the listener,
 * and reports state changes, the traffic used and the session's traffic as polled.
 */
public class BandwidthMonitor extends VpnServiceConnection {

    public interface Listener {
        void onConnectionStateChanged(ConnectionState state, String message, String args);

        void onServiceConnected(VpnServiceBinder service);

        /** A session's traffic was added to the traffic used. */
        void onTrafficUpdated(long traffic, long used);

        void onServiceDisconnected();

        /** The service's binder died: start monitoring again. */
        void onStartMonitoring();

        /** The session's traffic; id 0 is the whole tunnel. */
        void onBandwidthUpdated(long id, TrafficStats stats);
    }

    private Listener listener;

    public BandwidthMonitor(boolean listenForDeath) {
        super(listenForDeath);
    }

    public void start(Context context, Listener listener) {
        this.listener = listener;
        bind(context);
    }

    public void stop(Context context) {
        unbind(context);
    }

    public void setInterval(long ms) {
        pollEvery(ms);
    }

    @Override
    public void stateChanged(ConnectionState state, String profileName, String msg) {
        listener.onConnectionStateChanged(state, profileName, msg);
    }

    @Override
    public void trafficPersisted(long traffic, long used) {
        listener.onTrafficUpdated(traffic, used);
    }

    @Override
    protected void onBound(VpnServiceBinder binder) {
        listener.onServiceConnected(binder);
    }

    @Override
    protected void onUnbound() {
        listener.onServiceDisconnected();
    }

    @Override
    protected void onDied() {
        listener.onStartMonitoring();
    }

    @Override
    protected void onNoBinder() {
        // The home screen keeps its idle view.
    }

    @Override
    protected void onTraffic(long timestamp, TrafficStats traffic, long txRate, long rxRate) {
        listener.onBandwidthUpdated(0, traffic);
    }
}
