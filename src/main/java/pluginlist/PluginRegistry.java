package pluginlist;

import java.util.Map;

/**
 * The plugins installed on the device, by id.
 */
public final class PluginRegistry {
    private final Map<String, PluginInfo> pluginMap;

    public PluginRegistry(final Map<String, PluginInfo> pluginMap) {
        this.pluginMap = pluginMap;
    }

    public Map<String, PluginInfo> getPluginMap() {
        return pluginMap;
    }
}
