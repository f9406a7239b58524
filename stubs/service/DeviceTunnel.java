package service;

import com.github.shadowsocks.database.Profile;

import logging.Logger;
import state.ConnectionState;

/**
 * Stand-in for the device tunnel: the TUN interface that VpnService.Builder establishes and the
 * proxy that carries its packets to the profile's server, which need a device. It carries no
 * packets, so its traffic stays at zero; it only goes through the states the tunnel reports.
 * Started with a profile it goes Connecting then Connected; stopped it goes Stopping then Stopped.
 */
final class DeviceTunnel {

    interface Listener {
        void onTunnelState(ConnectionState state);
    }

    private final Listener listener;

    DeviceTunnel(Listener listener) {
        this.listener = listener;
    }

    void start(Profile profile) {
        Logger.log("tunnel to %s", profile);
        listener.onTunnelState(ConnectionState.Connecting);
        listener.onTunnelState(ConnectionState.Connected);
    }

    void stop() {
        listener.onTunnelState(ConnectionState.Stopping);
        listener.onTunnelState(ConnectionState.Stopped);
    }

    TrafficStats getTraffic() {
        return new TrafficStats(0, 0);
    }
}
