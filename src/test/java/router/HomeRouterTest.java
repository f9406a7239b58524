package router;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeRouterTest {
    @Test
    public void refreshReachesTheCallbacksAttachedToThatActivityUntilDetached() {
        Activity main = Robolectric.buildActivity(Activity.class).get();
        Activity other = Robolectric.buildActivity(Activity.class).get();
        int[] calls = new int[2];
        HomeRouter home = new HomeRouter(() -> calls[0]++);
        HomeRouter elsewhere = new HomeRouter(() -> calls[1]++);
        home.attach(main);
        elsewhere.attach(other);

        HomeRouter.refresh(main);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);

        home.detach();
        HomeRouter.refresh(main);
        assertEquals(1, calls[0]);
        elsewhere.detach();
    }
}
