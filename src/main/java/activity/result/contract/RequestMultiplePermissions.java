/*
 * Contract for asking for several runtime permissions at once. The input array goes into a request
 * Intent under the permissions extra, and the answer comes back as a map from permission name to a
 * granted flag. getSynchronousResult checks each permission first and skips the launch only when
 * every one is already granted. The Object-typed overrides cast their input and forward to the
 * String[] overloads, so an input of another type throws ClassCastException. RequestPermission
 * reuses the shared companion to build its one-permission request.
 */
package activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class RequestMultiplePermissions extends ActivityResultContract {
    /**
     * Shared builder for the request Intent; its constructor is private to the nested class.
     */
    public static final MultiplePermissionsCompanion companion = new MultiplePermissionsCompanion();

    public Intent createIntent(Context context, String[] input) {
        return companion.createRequestIntent(input);
    }

    public SyncResult getSynchronousResult(Context context, String[] input) {
        // An empty request needs no launch and completes at once with an empty map.
        if (input.length == 0) {
            return new SyncResult(MapsKt.emptyMap());
        }
        boolean allGranted = true;
        for (String permission : input) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        SyncResult syncResult;
        if (allGranted) {
            // Sizes the map for the input: mapCapacity adds room for the load factor, and the
            // floor keeps at least 16 slots. For example, 3 permissions give mapCapacity 4, which
            // is raised to 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
            Map results = new LinkedHashMap<>(capacity);
            for (String permission : input) {
                results.put(permission, Boolean.TRUE);
            }
            syncResult = new SyncResult(results);
        } else {
            // One denied permission is enough to return null, which tells the caller to launch the
            // request.
            syncResult = null;
        }
        return syncResult;
    }


    @Override
    public Map parseResult(int resultCode, Intent intent) {

        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults != null && permissions != null) {
            Collection grantedList = new ArrayList<>(grantResults.length);
            for (int grantResult : grantResults) {
                grantedList.add(grantResult == PackageManager.PERMISSION_GRANTED);
            }
            // Names and grant flags are paired by position, and zip stops at the shorter list, so
            // extra entries on either side are dropped. Null names are removed before pairing, and
            // toMap keeps the last flag for a repeated name.
            return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(permissions), grantedList));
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
            return request.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        }

    }
}
