package users;

import platform.ConfigSource;

/**
 * Repository of the app's users, configured from a ConfigSource.
 */
public class UserRepository {
    private final ConfigSource configSource;

    public UserRepository(ConfigSource configSource) {
        this.configSource = configSource;
    }
}
