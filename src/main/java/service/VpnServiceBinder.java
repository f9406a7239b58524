package service;

import android.os.Binder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import state.ConnectionState;

/**
 * The binder VpnTunnelService gives its clients. It reads the service's state (an ordinal of
 * ConnectionState), the traffic used and the current session's traffic, and tells its observers
 * of each state change and of each session's traffic as it is added to the traffic used.
 */
public class VpnServiceBinder extends Binder {

    /**
     * Told of the service's changes, on the main thread, as they happen.
     */
    public interface Observer {
        void stateChanged(ConnectionState state, String profileName, String msg);

        void trafficPersisted(long traffic, long used);
    }

    private final VpnTunnelService service;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    VpnServiceBinder(VpnTunnelService service) {
        this.service = service;
    }

    public int getState() {
        return service.getState().ordinal();
    }

    public long getTrafficUsed() {
        return service.getTrafficUsed();
    }

    public TrafficStats getTraffic() {
        return service.getTraffic();
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    void notifyState(ConnectionState state, String profileName, String msg) {
        for (Observer observer : observers) {
            observer.stateChanged(state, profileName, msg);
        }
    }

    void notifyTraffic(long traffic, long used) {
        for (Observer observer : observers) {
            observer.trafficPersisted(traffic, used);
        }
    }
}
