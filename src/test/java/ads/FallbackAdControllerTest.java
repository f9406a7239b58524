/*
 * Checks that FallbackAdController puts each loaded banner into the given container beside the
 * views already in it, and that a later load swaps the banner instead of adding a second one. With
 * mode 0 and fallback on, the second load, which AdMob cannot fill, lands on the Audience Network
 * banner.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import settings.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class FallbackAdControllerTest {

    @Test
    public void loadedBannerGoesIntoTheContainerAndTheNextReplacesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        TextView other = new TextView(activity);
        // A non-ad child added first shows that the controller leaves other views alone; it has to
        // stay at index 0.
        container.addView(other);
        AdConfig.getInstance().setFallbackEnabled(true);
        FallbackAdController controller = new FallbackAdController(activity, container)
                .setMode(0).setBannerType(1).setAdmobId("a").setFacebookId("f");

        com.google.android.gms.ads.AdView.fillNextLoad();
        controller.load();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two children: the view already there plus the AdMob banner, which the test finds by view
        // id 3365.
        assertEquals(2, container.getChildCount());
        assertTrue(container.findViewById(3365) instanceof com.google.android.gms.ads.AdView);

        // AdMob finds no fill; the Audience Network banner takes the AdMob banner's place.
        com.facebook.ads.AdView.fillNextLoad();
        controller.load();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Still two children, because the new banner replaces the old one under the same id.
        assertEquals(2, container.getChildCount());
        assertSame(other, container.getChildAt(0));
        assertTrue(container.findViewById(3365) instanceof com.facebook.ads.AdView);
    }
}
