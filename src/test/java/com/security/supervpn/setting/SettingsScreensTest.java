/*
 * Checks that the allowed-apps row in SettingsActivity starts SettingsAllowedApps and that
 * FAQActivity opens visibly with the FAQ title. Each activity is built from an explicit intent and
 * run through setup, and the started activity is read from the shadow's record of started intents.
 */
package com.security.supervpn.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.security.supervpn.core.SettingsAllowedApps;
import com.freevpn.fast.tunnelvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsOpensAllowedAppsAndFaqOpens() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.settings_allowed_apps).performClick();
        assertEquals(SettingsAllowedApps.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class,
                new Intent(app, FAQActivity.class)).setup().get();
        assertTrue(faq.getWindow().getDecorView().isShown());
        // The screen must take its title from the same string resource as the drawer's FAQ entry.
        assertEquals(app.getString(R.string.drawer_faq), faq.getTitle().toString());
    }
}
