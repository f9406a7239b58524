package platform;

/**
 * The source of configuration that the tracker and the user repository are built from.
 */
public class ConfigSource {
}
