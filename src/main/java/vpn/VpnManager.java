package vpn;

import android.content.Context;
import android.content.Intent;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.ProfileManager;

import app.core.AppManager;
import service.VpnTunnelService;

/**
 * Keeps the selected VPN profile and starts and stops the app's VPN service for it.
 */
public final class VpnManager {

    /**
     * Id of the selected profile; 0 is none, as ProfileManager's ids start at 1.
     */
    private static long profileId;

    private VpnManager() {
    }

    public static void setProfileId(long id) {
        profileId = id;
    }

    /**
     * The selected profile, or null when none is selected or it is no longer stored.
     */
    public static Profile currentSelection() {
        return ProfileManager.getProfile(profileId);
    }

    /**
     * Starts the VPN service with the selected profile; a VIP session's traffic is not counted.
     */
    public static void start(boolean isVip) {
        send(new Intent(VpnTunnelService.ACTION_START)
                .putExtra(VpnTunnelService.EXTRA_PROFILE_ID, profileId)
                .putExtra(VpnTunnelService.EXTRA_VIP, isVip));
    }

    public static void stop() {
        send(new Intent(VpnTunnelService.ACTION_STOP));
    }

    private static void send(Intent intent) {
        Context context = AppManager.getInstance().getContext();
        context.startService(intent.setClass(context, VpnTunnelService.class));
    }
}
