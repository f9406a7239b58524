package e4;

import com.google.android.gms.internal.ads.xr;

/**
 * Stand-in for the ads SDK's flag store (Google Mobile Ads, not served): with no server to send
 * flag values, each flag reads as its default.
 */
public final class y_2 {
    private static final y_2 STORE = new y_2();

    public static y_2 c() {
        return STORE;
    }

    public Object b(xr flag) {
        return flag.a;
    }
}
