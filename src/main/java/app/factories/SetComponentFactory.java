package app.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import registry.ApiRegistry;

public final class SetComponentFactory implements ComponentFactory {
	public static final SetComponentFactory INSTANCE = new SetComponentFactory();

	@Override
	public final Object create(ComponentContainer container) {
		// Gathers every ApiKey contributed to the container. The registry is built from that whole
		// set.
		return new ApiRegistry(container.setOf(ApiRegistry.ApiKey.class));
	}

	private SetComponentFactory() {
	}
}
