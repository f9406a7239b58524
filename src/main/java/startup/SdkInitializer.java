package startup;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

import logging.Logger;

/**
 * Starts the SDKs the app reads from before its first screen; MainActivity calls init first. The
 * Realtime Database client (a stand-in that serves a file on this machine, see FirebaseDatabase)
 * needs no Firebase project settings, so starting it is making its single instance.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void init(Context context) {
        FirebaseDatabase.getInstance();
        Logger.debug("SDKs started for %s", context.getPackageName());
    }
}
