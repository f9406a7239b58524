package app.factories;

import components.ComponentFactory;
import components.ComponentResolver;
import platform.ConfigSource;
import users.UserRepository;

public final class UserRepositoryFactory implements ComponentFactory {
	public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

	private UserRepositoryFactory() {
	}

	@Override
	public final Object create(ComponentResolver r) {
		// ConfigSource must be resolvable here. A new UserRepository is built on each create call.
		return new UserRepository((ConfigSource) r.get(ConfigSource.class));
	}
}
