package com.freevpn.fast.tunnelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {
    @Test
    public void appCompatActivityStartsUnderTheApplicationTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertNotNull(activity.getSupportActionBar());
        assertEquals(R.style.AppTheme, activity.getApplicationInfo().theme);
        assertEquals("Tunnel VPN", activity.getString(R.string.app_name));
    }
}
