package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class RequestMultiplePermissions extends ActivityResultContract {
    public static final MultiplePermissionsCompanion companion = new MultiplePermissionsCompanion();

    public Intent createIntent(Context context, String[] input) {
        return companion.createRequestIntent(input);
    }

    public SyncResult getSynchronousResult(Context context, String[] input) {
        if (input.length == 0) {
            return new SyncResult(MapsKt.emptyMap());
        }
        boolean allGranted = true;
        for (String permission : input) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                allGranted = false;
                break;
            }
        }
        SyncResult syncResult;
        if (allGranted) {
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
            Map results = new LinkedHashMap<>(capacity);
            for (String permission : input) {
                Pair pair = TuplesKt.to(permission, Boolean.TRUE);
                results.put(pair.getFirst(), pair.getSecond());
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
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra != null && stringArrayExtra != null) {
            Collection grantedList = new ArrayList<>(intArrayExtra.length);
            for (int grantResult : intArrayExtra) {
                grantedList.add(grantResult == 0);
            }
            return MapsKt.toMap((Iterable) CollectionsKt.zip((Iterable) ArraysKt.filterNotNull(stringArrayExtra), grantedList));
        }
        return MapsKt.emptyMap();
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
