/*
 * A list preference that offers the plugins fetched from PluginManager, with plugin ids as entry
 * values and labels as entries, and keeps its icon and summary in step with the chosen plugin. The
 * constructor installs an inner change listener that asks any listener set from outside first, and
 * stores the value and refreshes the icon only when that listener accepts. reloadPlugins runs from
 * onSetInitialValue, so the registry is filled before getSelectedPlugin, the icon or the summary
 * look the stored value up in its map.
 */
package com.github.shadowsocks.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.freevpn.fast.tunnelvpn.R;
import com.github.shadowsocks.plugin.PluginManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import pluginlist.PluginInfo;
import pluginlist.PluginRegistry;

/**
 * ListPreference whose entry values are the ids of the available plugins, its entries their labels.
 */
public final class PluginPreference extends ListPreference {
    /**
     * One shared instance serves every PluginPreference, since it reads all state from the
     * preference it is handed.
     */
    public static final SummaryProvider summaryProvider = new SummaryProvider();

    /**
     * Replaced on each reloadPlugins and null until the first reload, so getSelectedPlugin needs a
     * reload to have run.
     */
    public PluginRegistry plugins;
    private final String unknownPluginText;
    /**
     * Listener consulted by the constructor's wrapper; while null, every change is accepted.
     */
    private Preference.OnPreferenceChangeListener onChangeListener;

    public PluginPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Used as a format string that receives the raw stored value when that value names no
        // known plugin.
        unknownPluginText = context.getString(R.string.plugin_unknown);
        // Wraps the listener set from outside: value and icon are only updated when it accepts the change
        super.setOnPreferenceChangeListener((preference, newValue) -> {
            boolean change = true;
            if (onChangeListener != null) {
                change = onChangeListener.onPreferenceChange(preference, newValue);
            }
            if (change) {
                setValue(newValue.toString());
                setIcon(getSelectedIcon());
            }
            return change;
        });
    }

    /**
     * Only records the listener, so the wrapper stays installed and still applies the value and
     * icon around the caller's decision.
     */
    @Override
    public void setOnPreferenceChangeListener(OnPreferenceChangeListener onPreferenceChangeListener) {
        onChangeListener = onPreferenceChangeListener;
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        super.onSetInitialValue(defaultValue);
        reloadPlugins();
    }

    public final PluginRegistry getPlugins() {
        return plugins;
    }

    public final void setPlugins(PluginRegistry plugins) {
        this.plugins = plugins;
    }

    public void reloadPlugins() {
        plugins = PluginManager.INSTANCE.fetchPlugins();
        final Map<String, PluginInfo> map = getPlugins().getPluginMap();
        // Ids and labels come from one pass over the same map, so label i always belongs to entry
        // value i.
        final Collection<String> ids = new ArrayList<>(map.size());
        final Collection<CharSequence> labels = new ArrayList<>(map.size());
        for (final Map.Entry<String, PluginInfo> entry : map.entrySet()) {
            ids.add(entry.getKey());
            labels.add(entry.getValue().getLabel());
        }
        // The icon is looked up from the stored value against the new registry; a value that no
        // longer matches any plugin clears it.
        setIcon(getSelectedIcon());
        setEntryValues(ids.toArray(new String[0]));
        setEntries(labels.toArray(new CharSequence[0]));
        setSummaryProvider(summaryProvider);
    }

    public PluginInfo getSelectedPlugin() {
        final Map<String, PluginInfo> map = getPlugins().getPluginMap();
        return map.get(getValue());
    }

    private Drawable getSelectedIcon() {
        final PluginInfo plugin = getSelectedPlugin();
        return (plugin != null) ? plugin.getIcon() : null;
    }

    public static final class SummaryProvider implements Preference.SummaryProvider<PluginPreference> {
        private SummaryProvider() {}

        @Override
        public CharSequence provideSummary(PluginPreference preference) {
            final PluginInfo plugin = preference.getSelectedPlugin();
            CharSequence summary = (plugin != null) ? plugin.getLabel() : null;
            // A stored value "foo" with no matching plugin yields the unknown text formatted with
            // "foo"; a known plugin whose label is null also falls back to this text.
            return summary != null ? summary : String.format(preference.unknownPluginText, preference.getValue());
        }
    }
}
