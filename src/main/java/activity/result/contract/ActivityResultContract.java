/*
 * Base contract that turns a typed input into a launch Intent and turns a result code and returned
 * Intent back into an output. It can also offer a result that needs no launch at all.
 */
package activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {

    public abstract Intent createIntent(Context context, Object input);

    // A result that is available without launching anything, or null
    public SyncResult getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Wraps a result that is produced without launching anything.
     */
    public static final class SyncResult {
        private final Object value;

        public final Object getValue() {
            return this.value;
        }

        public SyncResult(Object value) {

            this.value = value;
        }
    }
}
