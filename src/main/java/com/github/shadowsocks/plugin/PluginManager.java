package com.github.shadowsocks.plugin;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.AppManager;
import pluginlist.PluginInfo;
import pluginlist.PluginRegistry;

/**
 * Finds the plugins installed on the device: the services that answer {@link #ACTION_PLUGIN}. A
 * plugin's id is the name of the package that offers it.
 */
public final class PluginManager {
    /** The intent action a plugin package declares on its service. */
    public static final String ACTION_PLUGIN = "com.github.shadowsocks.plugin.ACTION_PLUGIN";

    public static final PluginManager INSTANCE = new PluginManager();

    private PluginManager() {
    }

    /**
     * Asks the PackageManager afresh on every call, in the order it answers.
     */
    public PluginRegistry fetchPlugins() {
        final PackageManager pm = AppManager.getInstance().getContext().getPackageManager();
        final Map<String, PluginInfo> plugins = new LinkedHashMap<>();
        for (final ResolveInfo info : pm.queryIntentServices(new Intent(ACTION_PLUGIN), 0)) {
            plugins.put(info.serviceInfo.packageName, new PluginInfo(info.loadLabel(pm), info.loadIcon(pm)));
        }
        return new PluginRegistry(plugins);
    }
}
