package app.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.NetworkConfig;

/**
 * One shared factory. It ignores the container and returns a new NetworkConfig on every call.
 */
public final class NetworkConfigFactory implements ComponentFactory {
	public static final NetworkConfigFactory INSTANCE = new NetworkConfigFactory();

	private NetworkConfigFactory() {
	}

	@Override
	public final Object create(ComponentContainer container) {
		return new NetworkConfig();
	}
}
