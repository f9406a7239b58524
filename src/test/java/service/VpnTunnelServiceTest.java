/*
 * Checks that VpnManager's start and stop requests reach VpnTunnelService, and that a
 * BandwidthMonitor client hears the connection states they cause. The test itself is the monitor's
 * listener: it records each state in order and keeps the binder it is handed. startMonitor makes
 * binding reach this controller's service, then clears Robolectric's started-services list.
 * deliver then replays the next intent VpnManager started as a command to that service.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.ProfileManager;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import state.ConnectionState;
import vpn.VpnManager;

@RunWith(RobolectricTestRunner.class)
public class VpnTunnelServiceTest implements BandwidthMonitor.Listener {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * create() runs onCreate once, and every later command goes to this same instance.
     */
    private final ServiceController<VpnTunnelService> service =
            Robolectric.buildService(VpnTunnelService.class).create();
    private final List<ConnectionState> heard = new ArrayList<>();
    private VpnServiceBinder binder;

    @Before
    public void startMonitor() {
        // Makes any bindService call for VpnTunnelService get this service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnTunnelService.class), service.get().onBind(new Intent()));
        new BandwidthMonitor(true).start(app, this);
        // Runs what the bind posted to the main looper, so the connection is made before any test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric lists the binding among the started services.
        shadowOf(app).clearStartedServices();
    }

    /** Hands what VpnManager sent to the service. */
    private void deliver() {
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
    }

    @Test
    public void startWithSelectedProfileConnectsStopStopsAndNoProfileNeverConnects() {
        // A one-element array lets the lambda store the created profile, since a lambda cannot
        // assign a local variable.
        Profile[] stored = new Profile[1];
        Profile.parseJson(JsonParser.parseString("[{\"server\": \"us.example.org\", \"port\": 8388,"
                + " \"name\": \"United States 1\"}]"), null, p -> stored[0] = ProfileManager.createProfile(p));
        VpnManager.setProfileId(stored[0].getId());
        VpnManager.start(false);
        deliver();
        assertEquals(Arrays.asList(ConnectionState.Connecting, ConnectionState.Connected), heard);
        // The binder reports the state as the enum's ordinal, so it is compared by ordinal.
        assertEquals(ConnectionState.Connected.ordinal(), binder.getState());

        VpnManager.stop();
        deliver();
        assertEquals(ConnectionState.Stopped, heard.get(heard.size() - 1));
        assertEquals(ConnectionState.Stopped.ordinal(), binder.getState());

        // heard is emptied so the last case's list holds only the states that case causes.
        heard.clear();
        ProfileManager.clear();
        VpnManager.start(true);
        deliver();
        // With every profile cleared, a start gives Stopped alone, never Connecting.
        assertEquals(Arrays.asList(ConnectionState.Stopped), heard);
    }

    @Override
    public void onConnectionStateChanged(ConnectionState state, String message, String args) {
        // Each state is appended in the order heard, for the list comparisons.
        heard.add(state);
    }

    @Override
    public void onServiceConnected(VpnServiceBinder service) {
        binder = service;
    }

    /**
     * Traffic, disconnection and monitoring events are not checked in this test, so these do
     * nothing.
     */
    @Override
    public void onTrafficUpdated(long traffic, long used) {
    }

    @Override
    public void onServiceDisconnected() {
    }

    @Override
    public void onStartMonitoring() {
    }

    @Override
    public void onBandwidthUpdated(long id, TrafficStats stats) {
    }
}
