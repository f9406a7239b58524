package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.freevpn.fast.tunnelvpn.R;

import logging.Logger;
import settings.AdConfig;

/**
 * Small helpers of the screens: the version name, traffic sizes for display, the app's store page
 * and the support email.
 */
public final class AppUtils {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private AppUtils() {
    }

    /**
     * The installed version name, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.exception(e);
            return "";
        }
    }

    /**
     * A byte count in 1024 steps: 512 gives "512 B", 262144000 gives "250.00 MB".
     */
    public static String formatTraffic(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format("%.2f %s", value, UNITS[unit]);
    }

    /**
     * Opens the app's page in the store app, or on the web when no store app is installed.
     */
    public static void openMarket(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Writes to the support address the screens show: the VIP one for VIP users, else the free
     * one.
     */
    public static void openSupportEmail(Activity activity) {
        String email = activity.getString(AdConfig.getInstance().isVip() ? R.string.email_vip_support : R.string.email_free_support);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_subject,
                activity.getString(R.string.app_name), getVersionName(activity)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.email_chooser)));
    }
}
