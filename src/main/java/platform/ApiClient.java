package platform;

import com.google.firebase.inject.Provider;

/**
 * Client for the app's API. It holds a provider of its NetworkConfig rather than the config itself.
 */
public class ApiClient {
    private final Provider<NetworkConfig> networkConfig;

    public ApiClient(Provider<NetworkConfig> networkConfig) {
        this.networkConfig = networkConfig;
    }
}
