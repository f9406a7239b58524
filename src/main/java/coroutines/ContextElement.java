/*
 * Implements a coroutine context element that stores its own key and passes get, minusKey, fold
 * and plus to Kotlin's default Element behaviour, so subclasses only need to supply the key.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for context elements that carry their own key.
 */
public abstract class ContextElement implements CoroutineContext.Element {

    private final CoroutineContext.Key key;

    public ContextElement(CoroutineContext.Key key) {
        // A null key is rejected here with Kotlin's null-parameter exception, so getKey() cannot
        // return null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
