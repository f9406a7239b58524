package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

/**
 * Stand-in for the ads SDK's future helpers (Google Mobile Ads, not served): chaining and
 * time-out.
 */
public final class je3 {
    /**
     * Once input completes, runs function on its value on executor; the result completes as the
     * future that function gives. A failure of either is the result's failure.
     */
    public static <I, O> ListenableFuture<O> n(ListenableFuture<I> input,
            Function<? super I, ? extends ListenableFuture<O>> function, Executor executor) {
        mg0<O> result = new mg0<>();
        input.addListener(() -> {
            try {
                ListenableFuture<O> next = function.apply(input.get());
                next.addListener(() -> copy(next, result), Runnable::run);
            } catch (Throwable failure) {
                fail(result, failure);
            }
        }, executor);
        return result;
    }

    /**
     * Completes as input, or fails with a TimeoutException if input is not done within time.
     */
    public static <V> ListenableFuture<V> o(ListenableFuture<V> input, long time, TimeUnit unit,
            ScheduledExecutorService executor) {
        mg0<V> result = new mg0<>();
        executor.schedule(() -> result.completeExceptionally(new TimeoutException()), time, unit);
        input.addListener(() -> copy(input, result), Runnable::run);
        return result;
    }

    private static <V> void copy(Future<V> from, mg0<V> to) {
        try {
            to.complete(from.get());
        } catch (Throwable failure) {
            fail(to, failure);
        }
    }

    private static void fail(mg0<?> to, Throwable failure) {
        to.completeExceptionally(failure instanceof ExecutionException ? failure.getCause() : failure);
    }
}
