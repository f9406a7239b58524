package analytics;

import platform.ConfigSource;

/**
 * Tracks analytics events, configured from a ConfigSource.
 */
public class AnalyticsTracker {
    private final ConfigSource configSource;

    public AnalyticsTracker(ConfigSource configSource) {
        this.configSource = configSource;
    }
}
