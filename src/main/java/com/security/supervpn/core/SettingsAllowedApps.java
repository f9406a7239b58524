/*
 * Lists every launcher activity on the device in a grid. onCreate sets up an empty grid whose
 * empty view is the loading container, then starts a background thread. On that thread
 * AppListAdapter.load queries the PackageManager for ACTION_MAIN and CATEGORY_LAUNCHER activities
 * and fills a fresh adapter, then posts it to the UI thread, which swaps the loading view for the
 * grid. getView draws each cell from the app's icon and label.
 */
package com.security.supervpn.core;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.freevpn.fast.tunnelvpn.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsAllowedApps extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private GridView gridView;

    private View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.select_app);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.acm_allowed_application_layout);
        gridView = findViewById(R.id.list_app);
        loadingView = findViewById(R.id.list_loading);
        // With no adapter the grid counts as empty, so the loading_container set just below stays
        // visible until load installs the filled adapter.
        gridView.setAdapter(null);
        gridView.setOnItemClickListener(this);
        gridView.setEmptyView(findViewById(R.id.loading_container));
        // The package query runs off the main thread; inside load, only setAdapter is sent back to
        // it.
        new Thread(() -> loadApps()).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home finishes the activity and still falls through to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    private void loadApps() {
        AppListAdapter.load(new AppListAdapter(), this);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ActivityInfo activityInfo = (ActivityInfo) parent.getItemAtPosition(position);
    }

    class AppListAdapter extends BaseAdapter {
        /**
         * Filled entirely on the loading thread before the adapter is handed to the grid, so the
         * UI thread only sees the finished list.
         */
        private final List<ActivityInfo> apps = new ArrayList<>();

        static void load(final SettingsAllowedApps.AppListAdapter appListAdapter, final Activity appListActivity) {
            PackageManager packageManager = appListActivity.getPackageManager();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(launcher, 0)) {
                appListAdapter.apps.add(resolveInfo.activityInfo);
            }
            // The cast is needed to reach gridView, so load only works when the activity passed in
            // is a SettingsAllowedApps.
            appListActivity.runOnUiThread(() -> ((SettingsAllowedApps) appListActivity).gridView.setAdapter(appListAdapter));
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public ActivityInfo getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the list is not changed once the adapter is
            // set.
            return position;
        }

        /** One cell: the app's icon above its name. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as it is, with only its text and icon replaced, so every
            // cell keeps the centred layout.
            TextView cell = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            PackageManager packageManager = parent.getContext().getPackageManager();
            ActivityInfo activityInfo = getItem(position);
            cell.setGravity(Gravity.CENTER);
            cell.setText(activityInfo.loadLabel(packageManager));
            cell.setCompoundDrawablesWithIntrinsicBounds(null, activityInfo.loadIcon(packageManager), null, null);
            return cell;
        }

    }
}
