/*
 * Checks the coroutine context types on their own, without Robolectric: that an element is found
 * under its key, how ContextKey relates to base keys, and that startCoroutine hands the block's
 * return value to the completion.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class CoroutineContextTest {

    @Test
    public void elementIsFoundByItsKeyAndKeysMatchTheirBase() {
        CoroutineContext.Key base = new CoroutineContext.Key() { };
        ContextKey key = new ContextKey(base, e -> e) { };
        ContextKey subKey = new ContextKey(key, e -> e) { };
        ContextElement element = new ContextElement(key) { };

        CoroutineContext context = EmptyContext.INSTANCE.plus(element);
        assertSame(element, context.get(key));
        assertTrue(key.isSubKey(base));
        assertTrue(subKey.isSubKey(base));
        // A key built on another ContextKey matches the root base but not that ContextKey itself.
        assertFalse(subKey.isSubKey(key));
        assertSame(element, subKey.tryCast(element));
    }

    @Test
    public void startCoroutineResumesTheCompletionWithTheBlocksValue() {
        Object[] result = new Object[1];
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        };
        // The block receives "job" as receiver and returns "job done", which resumeWith stores in
        // result.
        CoroutineStartKt.startCoroutine((receiver, continuation) -> receiver + " done", "job", completion);
        assertEquals("job done", result[0]);
    }
}
