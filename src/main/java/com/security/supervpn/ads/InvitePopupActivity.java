/*
 * Shows a screen with a toolbar, the country name passed in the "country" intent extra, and one
 * invite button. The button passes this activity to InviteHelper.sendInvite and then finishes it.
 * The toolbar's up arrow also finishes the activity, so either path returns to whatever launched
 * it.
 */
package com.security.supervpn.ads;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.freevpn.fast.tunnelvpn.R;

import analytics.Analytics;
import util.InviteHelper;

public class InvitePopupActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackScreen(this);
        setContentView(R.layout.acm_activity_connected);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // getSupportActionBar() only returns the toolbar once setSupportActionBar above has run,
        // so these two calls must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ((TextView) findViewById(R.id.connected_country)).setText(getIntent().getStringExtra("country"));

        findViewById(R.id.connected_button_invite).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InviteHelper.sendInvite(InvitePopupActivity.this);
                        finish();
                    }
                }
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returning true for every item, not only home, reports every menu selection as handled.
        return true;
    }
}
