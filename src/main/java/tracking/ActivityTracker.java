package tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the app's registered main activity, weakly so that a finished one can go.
 */
public class ActivityTracker {

    private static final ActivityTracker instance = new ActivityTracker();

    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return instance;
    }

    public void register(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
