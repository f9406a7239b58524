package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import pb.j_2;
import pb.o_2;

import qb.f0_2;
import qb.i_2;

public final class RequestMultiplePermissions extends ActivityResultContract {
    public static final MultiplePermissionsCompanion companion = new MultiplePermissionsCompanion();

    public Intent createIntent(Context context, String[] input) {
        return companion.createRequestIntent(input);
    }

    public SyncResult getSynchronousResult(Context context, String[] input) {
        if (input.length == 0) {
            return new SyncResult(f0_2.g());
        }
        boolean allGranted = true;
        for (String permission : input) {
            if (androidx.core.content.a_2.a(context, permission) != 0) {
                allGranted = false;
                break;
            }
        }
        SyncResult syncResult;
        if (allGranted) {
            int capacity = gc.d_2.a(f0_2.d(input.length), 16);
            Map results = new LinkedHashMap<>(capacity);
            for (String permission : input) {
                j_2 pair = o_2.a(permission, Boolean.TRUE);
                results.put(pair.c(), pair.d());
            }
            syncResult = new SyncResult(results);
        } else {
            syncResult = null;
        }
        return syncResult;
    }


    @Override
    public Map parseResult(int resultCode, Intent intent) {

        if (resultCode != -1) {
            return f0_2.g();
        }
        if (intent == null) {
            return f0_2.g();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra != null && stringArrayExtra != null) {
            Collection grantedList = new ArrayList<>(intArrayExtra.length);
            for (int grantResult : intArrayExtra) {
                grantedList.add(grantResult == 0);
            }
            return f0_2.l((Iterable) qb.o_2.L((Iterable) i_2.p(stringArrayExtra), grantedList));
        }
        return f0_2.g();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (String[]) input);
    }

    @Override
    public SyncResult getSynchronousResult(Context context, Object input) {
        return getSynchronousResult(context, (String[]) input);
    }

    public static final class MultiplePermissionsCompanion {
        private MultiplePermissionsCompanion() {
        }

        public final Intent createRequestIntent(String[] input) {

            Intent request = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS");
            Intent intent = request.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            return intent;
        }

    }
}
