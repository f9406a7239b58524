/*
 * Checks the permission-request contract from end to end: the request intent it builds, the early
 * answer it gives once every permission is already held, and how it turns the returned grant
 * results into a map from permission to granted. Robolectric's application supplies the context
 * and records the grants.
 */
package activity.result.contract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestMultiplePermissionsTest {
    /**
     * Both the request intent and the result intent carry the permission names under this key, and
     * parseResult reads the names back from it.
     */
    private static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;

    @Test
    public void buildsTheRequestAndParsesTheGrantMap() {
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = {CAMERA, AUDIO};
        RequestMultiplePermissions contract = new RequestMultiplePermissions();

        Intent request = contract.createIntent(app, permissions);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(permissions, request.getStringArrayExtra(PERMISSIONS));
        // The single-permission contract uses the same extra and wraps its one permission in a
        // one-element array.
        assertArrayEquals(new String[]{CAMERA}, new RequestPermission().createIntent(app, CAMERA).getStringArrayExtra(PERMISSIONS));

        // With no grants, getSynchronousResult returns null, so the request has to go to the
        // system; once Robolectric grants both, it answers at once with every entry true.
        assertNull(contract.getSynchronousResult(app, permissions));
        shadowOf(app).grantPermissions(permissions);
        assertEquals(Map.of(CAMERA, true, AUDIO, true), contract.getSynchronousResult(app, permissions).getValue());

        // Grant results line up with the names by index: 0 is PackageManager.PERMISSION_GRANTED
        // and -1 is PERMISSION_DENIED, so CAMERA maps to true and RECORD_AUDIO to false.
        Intent result = new Intent().putExtra(PERMISSIONS, permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1});
        assertEquals(Map.of(CAMERA, true, AUDIO, false), contract.parseResult(Activity.RESULT_OK, result));
        // With any result code other than RESULT_OK, the same intent gives an empty map.
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_CANCELED, result));
    }
}
