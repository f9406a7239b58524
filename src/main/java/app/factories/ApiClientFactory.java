/*
 * Shared, stateless component factory that builds an ApiClient from a Provider of NetworkConfig
 * rather than an instance, so the config is fetched only when the client asks for it.
 */
package app.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.ApiClient;
import platform.NetworkConfig;

public final class ApiClientFactory implements ComponentFactory {
	public static final ApiClientFactory INSTANCE = new ApiClientFactory();

	private ApiClientFactory() {
	}

	@Override
	public final Object create(ComponentContainer container) {
		return new ApiClient(container.getProvider(NetworkConfig.class));
	}
}
