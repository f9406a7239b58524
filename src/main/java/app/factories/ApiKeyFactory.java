/*
 * Shared, stateless component factory that builds an ApiRegistry.ApiKey pairing the ApiService
 * class with a Provider of UserRepository, so the repository is not resolved when the key is
 * created.
 */
package app.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import registry.ApiRegistry;
import registry.ApiService;
import users.UserRepository;

public final class ApiKeyFactory implements ComponentFactory {
	public static final ApiKeyFactory INSTANCE = new ApiKeyFactory();

	private ApiKeyFactory() {
	}

	@Override
	public final Object create(ComponentContainer container) {
		return new ApiRegistry.ApiKey(ApiService.class, container.getProvider(UserRepository.class));
	}
}
