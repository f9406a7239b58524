/*
 * Drives AdController under Robolectric through no-fill, fill, show, dismiss and destroy, and
 * records each AdCallback event as a string in heard so the tests can assert their order. A
 * network's load answers with no fill unless the test first called that network's fillNextLoad.
 * AdConfig's fallback flag decides whether a no-fill from the first network in mode 0 is retried
 * on the other.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import listeners.AdCallback;
import settings.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a fresh instance for each test, so heard starts empty each time; within a test
     * it is cleared before each new expectation.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Each call makes a new controller for the given mode (0 tries AdMob first) with this test's
     * listener, so a test can change the fallback flag between controllers.
     */
    private AdController controller(int mode) {
        AdController controller = new AdController(activity, mode).setAdmobId("a").setFacebookId("f");
        controller.setListener(new AdCallback() {
            @Override
            public void onLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onFailed(String message) {
                heard.add("failed " + message);
            }

            @Override
            public void onClosed() {
                heard.add("closed");
            }
        });
        controller.init();
        return controller;
    }

    private static void runCallbacks() {
        // Load answers and callbacks are posted to the main looper; idling it for a second lets
        // them run, so assertions after this call see every event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Expects exactly one loaded event and a successful show, and then, once the shown dialog is
     * dismissed, a closed event after it.
     */
    private void loadShowAndDismiss(AdController controller) {
        heard.clear();
        controller.load();
        runCallbacks();
        assertEquals(Arrays.asList("loaded"), heard);
        assertTrue(controller.show());
        ShadowDialog.getLatestDialog().dismiss();
        runCallbacks();
        assertEquals(Arrays.asList("loaded", "closed"), heard);
    }

    @Test
    public void noFillFallsBackToTheOtherNetworkOnlyWhenFallbackIsOn() {
        AdConfig.getInstance().setFallbackEnabled(true);
        controller(0).load();
        runCallbacks();
        // The one failure heard is the Audience Network's, tried after AdMob.
        assertEquals(Arrays.asList("failed " + com.facebook.ads.AdError.NO_FILL.getErrorMessage()), heard);

        heard.clear();
        AdConfig.getInstance().setFallbackEnabled(false);
        controller(0).load();
        runCallbacks();
        assertEquals(Arrays.asList("failed " + LoadAdError.NO_FILL.getMessage()), heard);
    }

    @Test
    public void filledAdIsShownAndItsDismissalHeardForEitherNetwork() {
        AdConfig.getInstance().setFallbackEnabled(true);
        AdController controller = controller(0);
        // Only AdMob's next interstitial load fills here, so this round never reaches the
        // fallback.
        com.google.android.gms.ads.interstitial.InterstitialAd.fillNextLoad();
        loadShowAndDismiss(controller);

        // AdMob finds no fill this time; the fallback's filled ad is the one shown.
        com.facebook.ads.InterstitialAd.fillNextLoad();
        loadShowAndDismiss(controller);
    }

    @Test
    public void destroyedWhileLoadingDropsTheLoadAnswer() {
        AdController controller = controller(0);
        controller.load();
        // destroy runs before the looper does, so the pending load answer is dropped and no
        // callback is heard, not even a failure.
        controller.destroy();
        runCallbacks();
        assertEquals(Collections.emptyList(), heard);
    }
}
