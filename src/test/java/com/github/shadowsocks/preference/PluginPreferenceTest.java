/*
 * Installs a plugin package in Robolectric's package manager, attaches a PluginPreference to a
 * preference screen, and checks the choices it lists and the summary and icon it shows for the
 * stored value. The package, its service and an intent filter for PluginManager.ACTION_PLUGIN are
 * registered first, so the service answers the plugin action. A change to an unknown id and a
 * change vetoed by a listener then show how summary, icon and stored value react.
 */
package com.github.shadowsocks.preference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.freevpn.fast.tunnelvpn.R;
import com.github.shadowsocks.plugin.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginPreferenceTest {
    private static final String ID = "org.example.obfs";

    @Test
    public void listsInstalledPluginAndSummarisesSelection() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = ID;
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = ID;
        ServiceInfo service = new ServiceInfo();
        service.packageName = ID;
        service.name = ID + ".Plugin";
        service.nonLocalizedLabel = "Obfs";
        service.applicationInfo = pkg.applicationInfo;
        // The service shares the package's ApplicationInfo and has a non-localized label, which
        // becomes the entry text. The intent filter matches it to PluginManager.ACTION_PLUGIN.
        shadowOf(app.getPackageManager()).installPackage(pkg);
        shadowOf(app.getPackageManager()).addOrUpdateService(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(
                new ComponentName(ID, service.name), new IntentFilter(PluginManager.ACTION_PLUGIN));

        PreferenceManager manager = new PreferenceManager(app);
        // The stored value is written before the preference joins the screen. When attached, the
        // preference reads ID as its current value and summarises it as Obfs with an icon.
        manager.getSharedPreferences().edit().putString("plugin", ID).commit();
        PreferenceScreen screen = manager.createPreferenceScreen(app);
        PluginPreference preference = new PluginPreference(app, null);
        preference.setKey("plugin");
        screen.addPreference(preference);

        assertArrayEquals(new CharSequence[] {ID}, preference.getEntryValues());
        assertArrayEquals(new CharSequence[] {"Obfs"}, preference.getEntries());
        assertEquals("Obfs", preference.getSummary().toString());
        assertNotNull(preference.getIcon());

        // An id that no installed plugin has is still accepted. The summary falls back to the
        // plugin_unknown text with that id, and the icon is cleared.
        assertTrue(preference.callChangeListener("gone"));
        assertEquals(app.getString(R.string.plugin_unknown, "gone"), preference.getSummary().toString());
        assertNull(preference.getIcon());

        // A listener that returns false vetoes the change, so the value stays at the earlier
        // unknown id.
        preference.setOnPreferenceChangeListener((p, value) -> false);
        assertFalse(preference.callChangeListener(ID));
        assertEquals("gone", preference.getValue());
    }
}
