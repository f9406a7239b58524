package listeners;

/**
 * What the ad wrappers in package ads report to their controller; type tells the network:
 * 0 AdMob, 1 Audience Network.
 */
public interface AdEventListener {

    void onAdLoaded(int type);

    void onAdFailed(int type, String message);

    void onAdClosed(int type);
}
