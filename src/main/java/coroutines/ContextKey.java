package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for a [CoroutineContext.Key] built on a base key. Keys are matched against
 * the topmost base key, and elements are narrowed with the [safeCast] function.
 */
public abstract class ContextKey implements CoroutineContext.Key {
    private final CoroutineContext.Key topmostKey;
    private final Function1 safeCast;

    public ContextKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");

        this.safeCast = safeCast;
        // Chains collapse: when the base is itself a ContextKey its topmost key is taken, so
        // topmostKey is never a ContextKey.
        this.topmostKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topmostKey : baseKey;
    }
    /**
     * Checks if [key] is this key or its topmost base key.
     */
    public final boolean isSubKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Identity comparison, so only this exact key or the exact topmost key match; an
        // intermediate base key in the chain does not.
        return key == this || topmostKey == key;
    }


    /**
     * Casts [element] to this key's element type.
     */
    public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // A null result from safeCast is returned as is; a non-Element result throws
        // ClassCastException.
        return (CoroutineContext.Element) safeCast.invoke(element);
    }
}
