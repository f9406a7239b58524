/*
 * Contract for starting an IntentSenderRequest. The request is put as an extra on an Intent with
 * the intent-sender action, and the launcher unpacks it from there. The result comes back unparsed
 * as an ActivityResult.
 */
package activity.result.contract;

import android.content.Context;
import android.content.Intent;

public final class StartIntentSenderForResult extends ActivityResultContract {
    public static final StartIntentSenderCompanion companion = new StartIntentSenderCompanion();

    /**
     * The base getSynchronousResult is not overridden, so it returns null and every input is
     * launched.
     */
    public Intent createIntent(Context context, androidx.activity.result.IntentSenderRequest input) {

        Intent request = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
        return request.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // An input that is not an IntentSenderRequest throws ClassCastException here.
        return createIntent(context, (androidx.activity.result.IntentSenderRequest) input);
    }

    @Override
    public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {

        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }

    public static final class StartIntentSenderCompanion {
        private StartIntentSenderCompanion() {
        }
    }
}
