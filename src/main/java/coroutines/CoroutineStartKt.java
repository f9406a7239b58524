package coroutines;

import core.CallResult;
import core.Unit;

import functions.Function2;

import internal.NullChecks;

import intrinsics.CoroutineIntrinsics;

public abstract class CoroutineStartKt {
    /**
     * Starts a coroutine running [block] with the given receiver; [completion] receives
     * its result.
     */
    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        NullChecks.checkNotNullParameter(block, "<this>");
        NullChecks.checkNotNullParameter(completion, "completion");

        // The coroutine is created without running, then wrapped by the context's interceptor.
        Continuation wrappedCompletion = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, completion));
        CallResult.Companion companion = CallResult.Companion;
        // Resuming with Unit is what starts the body; its outcome goes to completion.
        wrappedCompletion.resumeWith(CallResult.create(Unit.INSTANCE));
    }
}
