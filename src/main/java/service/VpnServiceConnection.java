package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Binds the app's VPN service for a screen: the part VpnConnection and BandwidthMonitor share.
 * Once bound, the binder is handed over and the service's state changes and persisted traffic
 * are passed on as the service reports them; the session's traffic, and its rate, are polled at
 * the interval set (0 stops polling). With listenForDeath, a dead binder is reported so the
 * screen can bind again.
 */
public abstract class VpnServiceConnection
        implements ServiceConnection, IBinder.DeathRecipient, VpnServiceBinder.Observer {

    private final boolean listenForDeath;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::poll;
    private boolean bound;
    private VpnServiceBinder binder;
    private long interval;
    private TrafficStats lastTraffic;
    private long lastTime;

    protected VpnServiceConnection(boolean listenForDeath) {
        this.listenForDeath = listenForDeath;
    }

    protected void bind(Context context) {
        if (!bound) {
            bound = context.bindService(new Intent(context, VpnTunnelService.class), this,
                    Context.BIND_AUTO_CREATE);
        }
    }

    protected void unbind(Context context) {
        handler.removeCallbacks(poll);
        if (binder != null) {
            binder.removeObserver(this);
            if (listenForDeath) {
                binder.unlinkToDeath(this, 0);
            }
            binder = null;
        }
        if (bound) {
            bound = false;
            context.unbindService(this);
        }
    }

    protected void pollEvery(long ms) {
        interval = ms;
        handler.removeCallbacks(poll);
        lastTraffic = null;
        if (ms > 0 && binder != null) {
            handler.postDelayed(poll, ms);
        }
    }

    private void poll() {
        TrafficStats traffic = binder.getTraffic();
        long now = SystemClock.elapsedRealtime();
        long txRate = 0;
        long rxRate = 0;
        if (lastTraffic != null && now > lastTime) {
            txRate = (traffic.getUpload() - lastTraffic.getUpload()) * 1000 / (now - lastTime);
            rxRate = (traffic.getDownload() - lastTraffic.getDownload()) * 1000 / (now - lastTime);
        }
        lastTraffic = traffic;
        lastTime = now;
        onTraffic(System.currentTimeMillis(), traffic, txRate, rxRate);
        handler.postDelayed(poll, interval);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A binding that comes through after unbind is not used.
        if (!bound) {
            return;
        }
        binder = (VpnServiceBinder) service;
        binder.addObserver(this);
        if (listenForDeath) {
            binder.linkToDeath(this, 0);
        }
        onBound(binder);
        pollEvery(interval);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (!bound) {
            return;
        }
        handler.removeCallbacks(poll);
        binder = null;
        onUnbound();
    }

    @Override
    public void onNullBinding(ComponentName name) {
        onNoBinder();
    }

    @Override
    public void binderDied() {
        handler.post(this::onDied);
    }

    /** The service is bound; its binder. */
    protected abstract void onBound(VpnServiceBinder binder);

    /** The service went away while bound. */
    protected abstract void onUnbound();

    /** The service's binder died: the screen should bind again. */
    protected abstract void onDied();

    /** The service gave no binder. */
    protected abstract void onNoBinder();

    /** The session's traffic, polled at timestamp (ms), and its rate in bytes per second. */
    protected abstract void onTraffic(long timestamp, TrafficStats traffic, long txRate, long rxRate);
}
