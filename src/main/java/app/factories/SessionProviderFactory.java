package app.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.SessionProvider;

public final class SessionProviderFactory implements ComponentFactory {
	public static final SessionProviderFactory INSTANCE = new SessionProviderFactory();

	private SessionProviderFactory() {
	}

	@Override
	public final Object create(ComponentContainer container) {
		// Delegates to SessionProvider.getInstance instead of constructing anything, so the
		// container's own dependencies are unused.
		return SessionProvider.getInstance();
	}
}
