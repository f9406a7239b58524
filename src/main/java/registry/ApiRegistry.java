package registry;

import com.google.firebase.inject.Provider;

import java.util.Set;

import users.UserRepository;

/**
 * Registry of APIs, built from every ApiKey contributed to the component container.
 */
public class ApiRegistry {
    private final Set<ApiKey> keys;

    public ApiRegistry(Set<ApiKey> keys) {
        this.keys = keys;
    }

    public Set<ApiKey> getKeys() {
        return keys;
    }

    /**
     * Binds an API type to a provider of the UserRepository it serves.
     */
    public static class ApiKey {
        private final Class<?> api;
        private final Provider<UserRepository> userRepository;

        public ApiKey(Class<?> api, Provider<UserRepository> userRepository) {
            this.api = api;
            this.userRepository = userRepository;
        }
    }
}
