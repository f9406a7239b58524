package g4;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger (Google Mobile Ads, not served): debug lines under tag "Ads".
 */
public final class t1_2 {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
