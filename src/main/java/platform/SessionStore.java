package platform;

/**
 * Stores the session given by its SessionProvider.
 */
public class SessionStore {
    private final SessionProvider sessionProvider;

    public SessionStore(SessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }
}
