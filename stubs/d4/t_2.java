package d4;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's service locator (Google Mobile Ads, not served): its clock, and the
 * looper that Play services clients report on.
 */
public final class t_2 {
    private static final Clock CLOCK = new Clock();
    private static final Loopers LOOPERS = new Loopers();

    public static Clock b() {
        return CLOCK;
    }

    public static Loopers v() {
        return LOOPERS;
    }

    /** Wall-clock time. */
    public static final class Clock {
        public long b() {
            return System.currentTimeMillis();
        }
    }

    /** A background thread's looper, started on first use. */
    public static final class Loopers {
        private HandlerThread a;

        public synchronized Looper b() {
            if (this.a == null || !this.a.isAlive()) {
                this.a = new HandlerThread("ads-looper");
                this.a.start();
            }
            return this.a.getLooper();
        }
    }
}
