/*
 * Shared, stateless Firebase component factory that builds a new AnalyticsTracker on each create
 * call, resolving ConfigSource from the container at that moment.
 */
package app.factories;

import analytics.AnalyticsTracker;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.ConfigSource;

public final class AnalyticsTrackerFactory implements ComponentFactory {
	public static final AnalyticsTrackerFactory INSTANCE = new AnalyticsTrackerFactory();

	private AnalyticsTrackerFactory() {
	}

	@Override
	public final Object create(ComponentContainer container) {
		return new AnalyticsTracker(container.get(ConfigSource.class));
	}
}
