package app.factories;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import registry.ApiRegistry;

public final class SetComponentFactory implements ComponentFactory {
	public static final SetComponentFactory INSTANCE = new SetComponentFactory();

	@Override
	public final Object create(ComponentContainer r) {
		// Gathers every ApiKey contributed to the resolver. The registry is built from that whole
		// set.
		Set set = r.setOf(ApiRegistry.ApiKey.class);
		return new ApiRegistry(set);
	}

	private SetComponentFactory() {
	}
}
