package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.AppManager;

/**
 * The app's analytics events and screen views, sent through AppManager.getAnalytics(). The Context
 * arguments are unused, because the analytics instance always comes from AppManager.
 */
public class Analytics {

    public static void init(Context context) {
        AppManager.getInstance().getAnalytics();
    }

    public static void logEvent(Context context, String event) {
        AppManager.getInstance().getAnalytics().logEvent(event, null);
    }

    /**
     * Logs a screen view named by the activity's class.
     */
    public static void trackScreen(Activity activity) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, activity.getClass().getSimpleName());
        AppManager.getInstance().getAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
