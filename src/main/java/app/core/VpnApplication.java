package app.core;

import android.app.Application;

/**
 * The app's Application, named in the manifest. It starts AppManager before any screen runs.
 */
public class VpnApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.init(this);
    }
}
