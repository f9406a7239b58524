package network;

/**
 * Where the app's user API is. The address is the system property "userapi.endpoint", read on
 * every call, so runs and tests point it at a server on this machine; unset, it is port 8080 of
 * this machine.
 */
public final class ConfigProvider {

    public static final String ENDPOINT_PROPERTY = "userapi.endpoint";

    private ConfigProvider() {
    }

    public static String getEndpoint() {
        return System.getProperty(ENDPOINT_PROPERTY, "http://localhost:8080/user");
    }
}
