package platform;

/**
 * Provides the session. There is one shared instance, handed out by getInstance.
 */
public class SessionProvider {
    private static final SessionProvider INSTANCE = new SessionProvider();

    private SessionProvider() {
    }

    public static SessionProvider getInstance() {
        return INSTANCE;
    }
}
