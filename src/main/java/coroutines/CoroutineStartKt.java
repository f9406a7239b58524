/*
 * Starts a Kotlin coroutine from Java. It creates the coroutine from a two-argument suspending
 * block and a receiver, wraps it with the context's interceptor, and resumes it once.
 */
package coroutines;

import core.CallResult;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineStartKt {
    /**
     * Starts a coroutine running [block] with the given receiver; [completion] receives
     * its result.
     */
    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");

        Continuation coroutine = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        // Resuming with the Unit result runs the block until it first suspends or finishes;
        // completion then receives its outcome.
        coroutine.resumeWith(CallResult.create(Unit.INSTANCE));
    }
}
