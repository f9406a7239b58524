package listeners;

/**
 * What one ad reports to whoever waits on it: loaded, failed to load or show, closed. The ad
 * wrappers in package ads implement it, and an AdController hands its outcome to one.
 */
public interface AdCallback {

    /**
     * Empty by default: an implementer that only waits for the ad to go away (failed or closed)
     * need not override it.
     */
    default void onLoaded() {
    }

    void onFailed(String message);

    void onClosed();
}
