/*
 * Holds process-wide Android services behind one static instance. init builds that instance from
 * any Context, keeps the application context and opens the ApplicationDatabase at once. Every
 * static helper and getter then goes through getInstance, which throws a RuntimeException until
 * init has run. Preferences, the Volley request queue and FirebaseAnalytics are each created on
 * first request and reused after that.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.android.volley.RequestQueue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.security.supervpn.database.ApplicationDatabase;

import logging.Logger;
import com.android.volley.toolbox.Volley;
import settings.AdConfig;

/**
 * Process-wide holder. init must run before getInstance, which throws until it has.
 */
public class AppManager {
    private static AppManager instance;
    private final Context context;
    private ApplicationDatabase database;
    private SharedPreferences preferences;
    private FirebaseAnalytics analytics;
    private RequestQueue requestQueue;

    private AppManager(Context context) {
        super();
        // The instance is set here and again by init, both times to this same object.
        instance = this;
        // The application context is stored, not the one passed in, so the holder is not tied to
        // the lifetime of an Activity that called init.
        this.context = context.getApplicationContext();
        this.database = new ApplicationDatabase(context);
    }

    public static void init(Context context) {
        // A second call replaces the held instance with a new one, which also opens a new
        // ApplicationDatabase.
        instance = new AppManager(context);
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("Phải gọi hàm init(context) khi khởi tạo Application!");
        }

        return instance;
    }

    /**
     * Reads versionCode from this package's own PackageInfo, and returns -1 if the package manager
     * cannot find the package name.
     */
    public static long getVersionCode() {
        try {
            Context context = AppManager.getInstance().getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.exception(e);
            return -1;
        }
    }


    /**
     * Joins four Build fields with pipes in the order SDK level, device, model, product, so an SDK
     * level of 30 gives a string that starts with "30|".
     */
    public static String getDeviceInfo() {
        return Build.VERSION.SDK_INT + "|" + Build.DEVICE + "|"
                + Build.MODEL + "|" + Build.PRODUCT;
    }

    public static String getPackageName() {
        return AppManager.getInstance().getContext().getPackageName();
    }

    /**
     * Falls back to "unknown" only when the lookup throws; a null returned by
     * Settings.Secure.getString is passed through as is.
     */
    public static String getAndroidId() {
        String androidId = "unknown";
        Context context = AppManager.getInstance().getContext();
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Logger.exception(e);
        }

        return androidId;
    }

    public ApplicationDatabase getDatabase() {
        return database;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Synchronized, so concurrent first calls share one FirebaseAnalytics lookup; later calls
     * return the cached instance.
     */
    public synchronized FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            // Obtain the FirebaseAnalytics instance.
            analytics = FirebaseAnalytics.getInstance(context);
        }
        return analytics;
    }

    /**
     * Opens the private "tunnelvpn" preferences file on first use and caches it for later calls.
     */
    public SharedPreferences getPreferences() {
        if (preferences == null)
            preferences = context.getSharedPreferences("tunnelvpn", Context.MODE_PRIVATE);

        return preferences;
    }

    /**
     * Returns the AdConfig singleton itself; this holder keeps no reference to it.
     */
    public AdConfig getSessionManager() {
        return AdConfig.getInstance();
    }

    /**
     * Builds the Volley queue on the first call and reuses it, so every request made through this
     * holder shares one queue.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());

        return requestQueue;
    }
}
