package platform;

/**
 * Network settings for the API client; a new one is made for each request of the component.
 */
public class NetworkConfig {
}
