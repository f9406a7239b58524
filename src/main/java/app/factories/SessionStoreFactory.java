package app.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.SessionProvider;
import platform.SessionStore;

public final class SessionStoreFactory implements ComponentFactory {
	public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

	private SessionStoreFactory() {
	}

	@Override
	public final Object create(ComponentContainer container) {
		// SessionProvider must be resolvable from this container. It is fetched at creation time.
		return new SessionStore(container.get(SessionProvider.class));
	}
}
