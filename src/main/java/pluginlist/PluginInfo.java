package pluginlist;

import android.graphics.drawable.Drawable;

/**
 * An installed plugin as the user sees it: its label and icon.
 */
public final class PluginInfo {
    private final CharSequence label;
    private final Drawable icon;

    public PluginInfo(final CharSequence label, final Drawable icon) {
        this.label = label;
        this.icon = icon;
    }

    public CharSequence getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }
}
