package app.factories;

import components.ComponentFactory;
import components.ComponentResolver;
import platform.SessionProvider;

public final class SessionProviderFactory implements ComponentFactory {
	public static final SessionProviderFactory INSTANCE = new SessionProviderFactory();

	private SessionProviderFactory() {
	}

	@Override
	public final Object create(ComponentResolver r) {
		// Delegates to SessionProvider.getInstance instead of constructing anything, so the
		// resolver's own dependencies are unused.
		return SessionProvider.getInstance();
	}
}
