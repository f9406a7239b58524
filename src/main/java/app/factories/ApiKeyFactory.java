package app.factories;

import components.ComponentFactory;
import components.ComponentResolver;
import registry.ApiRegistry;
import registry.ApiService;
import users.UserRepository;

public final class ApiKeyFactory implements ComponentFactory {
	public static final ApiKeyFactory INSTANCE = new ApiKeyFactory();

	private ApiKeyFactory() {
	}

	@Override
	public final Object create(ComponentResolver r) {
		// Binds ApiService to a UserRepository provider. The key becomes part of the set that
		// ApiRegistry is built from.
		return new ApiRegistry.ApiKey(ApiService.class, r.getProvider(UserRepository.class));
	}
}
