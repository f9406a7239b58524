/*
 * Single-permission contract built on the multiple-permission request. The one name is wrapped in
 * a one-element array for the request Intent, and the answer is reduced to one Boolean. A
 * permission that is already granted returns TRUE without launching; otherwise null tells the
 * caller to launch.
 */
package activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class RequestPermission extends ActivityResultContract {
    public Intent createIntent(Context context, String input) {

        return RequestMultiplePermissions.companion.createRequestIntent(new String[]{input});
    }

    public SyncResult getSynchronousResult(Context context, String input) {

        return androidx.core.content.ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED ? new SyncResult(Boolean.TRUE) : null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {

        // A result code other than RESULT_OK, or a missing Intent, counts as denied.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            boolean granted = false;
            // A missing grant array leaves the result false.
            if (grantResults != null) {
                // granted when any of the results is a grant
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                        break;
                    }
                }
            }
            return granted;
        }
        return Boolean.FALSE;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (String) input);
    }

    @Override
    public SyncResult getSynchronousResult(Context context, Object input) {
        return getSynchronousResult(context, (String) input);
    }
}
