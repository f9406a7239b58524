package com.security.supervpn.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.freevpn.fast.tunnelvpn.R;

import analytics.Analytics;
import app.core.AppManager;

public class RatingPopupActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // All five stars share one path, so the chosen star is not passed on; tapping
            // rate_2_star still marks the session rated and opens the store listing, the same as
            // rate_5_star.
            case R.id.connected_button_rate_rate_now:
            case R.id.rate_1_star:
            case R.id.rate_2_star:
            case R.id.rate_3_star:
            case R.id.rate_4_star:
            case R.id.rate_5_star:
                AppManager.getInstance().getSessionManager().markRated();
                String packageName = getApplicationContext().getPackageName();
                // The URI is built from this app's package name, so the listing opened is always
                // this app's own.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                finish();
                break;
            case R.id.connected_button_rate_no_thanks:
                AppManager.getInstance().getSessionManager().markRated();
                finish();
                break;
            case R.id.connected_button_rate_later:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackScreen(this);
        setContentView(R.layout.acm_activity_connected_rate);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ((TextView) findViewById(R.id.connected_country)).setText(getIntent().getStringExtra("country"));

        // Each button registers this activity as its listener, so the switch on view id in onClick
        // picks the action; a new button needs both a line here and a case there.
        findViewById(R.id.connected_button_rate_later).setOnClickListener(this);
        findViewById(R.id.connected_button_rate_no_thanks).setOnClickListener(this);
        findViewById(R.id.connected_button_rate_rate_now).setOnClickListener(this);
        findViewById(R.id.rate_1_star).setOnClickListener(this);
        findViewById(R.id.rate_2_star).setOnClickListener(this);
        findViewById(R.id.rate_3_star).setOnClickListener(this);
        findViewById(R.id.rate_4_star).setOnClickListener(this);
        findViewById(R.id.rate_5_star).setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
