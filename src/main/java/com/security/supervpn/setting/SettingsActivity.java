package com.security.supervpn.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.freevpn.fast.tunnelvpn.R;
import com.security.supervpn.core.SettingsAllowedApps;

/**
 * Settings screen opened from the drawer; its one entry opens the app list of SettingsAllowedApps.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acm_activity_settings);

        findViewById(R.id.settings_allowed_apps).setOnClickListener(
                view -> startActivity(new Intent(this, SettingsAllowedApps.class)));
    }
}
