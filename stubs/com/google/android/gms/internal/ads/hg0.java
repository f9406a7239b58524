package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the ads SDK's shared executors (Google Mobile Ads, not served): a is a pool of
 * background threads, d schedules time-outs, f runs a task on the calling thread.
 */
public final class hg0 {
    public static final Executor a = Executors.newCachedThreadPool(hg0::daemon);
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor(hg0::daemon);
    public static final Executor f = Runnable::run;

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "ads");
        thread.setDaemon(true);
        return thread;
    }
}
