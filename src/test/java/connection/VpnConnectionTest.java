/*
 * Binds VpnConnection to a Robolectric-built VpnTunnelService and checks what reaches its
 * callback, which is this test class itself. Connecting must report the Idle state through the
 * binder, starting the VPN must report Stopped through onStateChanged, and traffic stats must be
 * polled while the poll interval is positive and stop once it is set to zero. The fields record
 * what each callback received.
 */
package connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import service.TrafficStats;
import service.VpnServiceBinder;
import service.VpnTunnelService;
import state.ConnectionState;
import vpn.VpnManager;

@RunWith(RobolectricTestRunner.class)
public class VpnConnectionTest implements VpnConnection.Callback {

    /**
     * -1 marks that onServiceConnected has not run yet.
     */
    private int stateOrdinal = -1;
    private ConnectionState lastState;
    private int polls;

    @Test
    public void callbackGetsBinderAndStateAndPollingStopsAtIntervalZero() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<VpnTunnelService> service =
                Robolectric.buildService(VpnTunnelService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnTunnelService.class), service.get().onBind(new Intent()));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        VpnConnection connection = new VpnConnection(true);
        connection.connect(app, this);
        connection.setPollInterval(500);
        looper.idle();
        assertEquals(ConnectionState.Idle.ordinal(), stateOrdinal);

        // Robolectric lists the binding among the started services.
        shadowOf(app).clearStartedServices();
        VpnManager.setProfileId(0);
        VpnManager.start(false);
        // Robolectric records but does not run started services, so the intent that
        // VpnManager.start queued is delivered by hand.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        assertEquals(ConnectionState.Stopped, lastState);

        looper.idleFor(Duration.ofMillis(1500));
        // 1500 ms of idle time allows up to three polls at 500 ms each; the test needs at least
        // two.
        assertTrue(polls >= 2);
        connection.setPollInterval(0);
        int before = polls;
        looper.idleFor(Duration.ofMillis(2000));
        // Interval zero must stop the polling, so 2000 ms more adds no poll.
        assertEquals(before, polls);
        connection.disconnect(app);
    }

    @Override
    public void onStateChanged(ConnectionState state, String profileName, String msg) {
        lastState = state;
    }

    @Override
    public void onServiceConnected(VpnServiceBinder service) {
        stateOrdinal = service.getState();
    }

    @Override
    public void onTrafficStats(long timestamp, TrafficStats stats) {
        polls++;
    }

    @Override
    public void onTrafficRate(long txRate, long rxRate) {
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onFinishRequested() {
    }

    @Override
    public void onReconnect() {
    }
}
