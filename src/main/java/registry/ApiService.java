package registry;

/**
 * The API service an ApiRegistry.ApiKey binds to its UserRepository provider.
 */
public interface ApiService {
}
