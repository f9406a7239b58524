/*
 * Pass-through contract: the caller's Intent is launched unchanged. The result code and returned
 * Intent are wrapped in an ActivityResult without being read.
 */
package activity.result.contract;

import android.content.Context;
import android.content.Intent;

public final class StartActivityForResult extends ActivityResultContract {
    /**
     * Empty holder with a private constructor; it carries no state or methods.
     */
    public static final StartActivityCompanion companion = new StartActivityCompanion();

    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (Intent) input);
    }

    public Intent createIntent(Context context, Intent input) {

        return input;
    }

    @Override
    public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {

        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }

    public static final class StartActivityCompanion {
        private StartActivityCompanion() {
        }
    }
}
