package com.security.supervpn.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.freevpn.fast.tunnelvpn.R;

/**
 * Grid of apps whose list is loaded on a background thread started from onCreate.
 */
public class SettingsAllowedApps extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private GridView gridView;

    private View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.select_app);
        if (Q0() != null) {
            Q0().r(true);
        }
        setContentView(R.layout.acm_allowed_application_layout);
        gridView = findViewById(R.id.list_app);
        loadingView = findViewById(R.id.list_loading);
        // The grid starts with no adapter, so the loading_container empty view shows until an
        // adapter is set.
        gridView.setAdapter(null);
        gridView.setOnItemClickListener(this);
        gridView.setEmptyView(findViewById(R.id.loading_container));
        // loadApps runs off the main thread, so any view changes it makes must be posted back to
        // the UI thread.
        new Thread(() -> loadApps()).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home closes the screen, but the item is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void loadApps() {
        AppListAdapter.load(null, this);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ActivityInfo activityInfo = (ActivityInfo) parent.getItemAtPosition(position);
    }

    abstract class AppListAdapter extends BaseAdapter {
        static void load(final SettingsAllowedApps.AppListAdapter appListAdapter, final Activity appListActivity) {
            throw null;
        }

    }
}
