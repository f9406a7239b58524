/*
 * Shared, stateless component factory that builds a new UserRepository on each create call,
 * resolving ConfigSource from the container directly rather than through a Provider.
 */
package app.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.ConfigSource;
import users.UserRepository;

public final class UserRepositoryFactory implements ComponentFactory {
	public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

	private UserRepositoryFactory() {
	}

	@Override
	public final Object create(ComponentContainer container) {
		return new UserRepository(container.get(ConfigSource.class));
	}
}
