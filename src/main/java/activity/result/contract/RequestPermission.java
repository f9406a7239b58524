package activity.result.contract;

import android.content.Context;
import android.content.Intent;

public final class RequestPermission extends ActivityResultContract {
    public Intent buildIntent(Context context, String input) {

        return RequestMultiplePermissions.companion.createRequestIntent(new String[]{input});
    }

    public SyncResult checkSelfPermission(Context context, String input) {

        return androidx.core.content.ContextCompat.checkSelfPermission(context, input) == 0 ? new SyncResult(Boolean.TRUE) : null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {

        if (intent != null && resultCode == -1) {
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            boolean granted = false;
            if (grantResults != null) {
                // granted when any of the results is a grant
                for (int grantResult : grantResults) {
                    if (grantResult == 0) {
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
    public Intent createIntent(Context context, Object o) {
        return RequestPermission.this.buildIntent(context, (String) o);
    }

    @Override
    public SyncResult getSynchronousResult(Context context, Object o) {
        return RequestPermission.this.checkSelfPermission(context, (String) o);
    }
}
