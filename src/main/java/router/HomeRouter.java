package router;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the home screen that the user changed (signed in or out, VIP fetched). A screen attaches
 * its router to its activity while its view lives; refresh(activity) then reaches the callbacks
 * attached to that activity. Used on the main thread.
 */
public class HomeRouter {

    public interface Callback {
        void onUserChanged();
    }

    private static final List<HomeRouter> attached = new ArrayList<>();

    private final Callback callback;
    private Activity activity;

    public HomeRouter(Callback callback) {
        this.callback = callback;
    }

    public void attach(Activity activity) {
        detach();
        this.activity = activity;
        attached.add(this);
    }

    public void detach() {
        attached.remove(this);
        activity = null;
    }

    public static void refresh(Activity activity) {
        for (HomeRouter router : new ArrayList<>(attached)) {
            if (router.activity == activity) {
                router.callback.onUserChanged();
            }
        }
    }
}
