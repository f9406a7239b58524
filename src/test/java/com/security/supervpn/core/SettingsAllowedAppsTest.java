/*
 * Checks that the allowed-apps screen lists launcher activities from the package manager in a
 * grid, hides its loading view once loaded, and draws each cell with a label and a top icon. A
 * Maps activity with a MAIN/LAUNCHER filter is registered before the screen starts, because the
 * screen reads the package list while it loads.
 */
package com.security.supervpn.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.freevpn.fast.tunnelvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsAllowedAppsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheLaunchableAppsAndAClickReadsItsActivity() throws InterruptedException {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Main");
        // addActivityIfNotPresent returns the ActivityInfo it registers, so the label can be set
        // directly on it.
        packages.addActivityIfNotPresent(maps).nonLocalizedLabel = "Maps";
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(maps, launcher);

        SettingsAllowedApps screen = Robolectric.buildActivity(SettingsAllowedApps.class,
                new Intent(app, SettingsAllowedApps.class)).setup().get();
        GridView grid = screen.findViewById(R.id.list_app);
        // The grid gets its adapter only after loading finishes off the main thread. The loop
        // sleeps and idles the main looper up to 200 times at 10 ms, about two seconds, waiting
        // for it.
        for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Maps and this app's own launcher activity.
        assertEquals(2, grid.getAdapter().getCount());
        // The test does not rely on entry order, so the Maps position is taken from the first
        // item: 0 when it is Maps, otherwise 1.
        int at = "com.example.maps".equals(((ActivityInfo) grid.getItemAtPosition(0)).packageName) ? 0 : 1;
        assertEquals(View.GONE, screen.findViewById(R.id.loading_container).getVisibility());
        TextView cell = (TextView) grid.getAdapter().getView(at, null, grid);
        assertEquals("Maps", cell.getText().toString());
        // Index 1 of getCompoundDrawables is the top drawable, where the cell shows the app icon.
        assertNotNull(cell.getCompoundDrawables()[1]);
        // The click is expected to be handled, and the item at that position still reads as the
        // Maps ActivityInfo.
        assertTrue(grid.performItemClick(cell, at, 0));
        assertEquals("com.example.maps", ((ActivityInfo) grid.getItemAtPosition(at)).packageName);
    }
}
