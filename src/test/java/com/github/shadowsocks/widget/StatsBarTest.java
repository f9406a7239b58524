/*
 * Exercises the stats bar widget and the progress behaviour attached to a floating button, under
 * Robolectric with a Material Components theme. The first test supplies the child text views the
 * bar looks up by id and drives its private setStatus by reflection. The second attaches a
 * coordinator layout to an activity window so that scroll-driven animation can run. The third lays
 * out a progress indicator anchored to a button and checks that it resizes to surround the button
 * only on the first layout pass.
 */
package com.github.shadowsocks.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.freevpn.fast.tunnelvpn.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsBarTest {
    /**
     * Material views such as CircularProgressIndicator need a MaterialComponents theme, so the
     * application context is wrapped in one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light);

    @Test
    public void tooltipFollowsStatus() throws Exception {
        StatsBar bar = new StatsBar(context, null);
        // The bar finds these five children by id. They are added by hand because the bar is built
        // here without inflating its layout.
        for (int id : new int[] {R.id.status, R.id.tx, R.id.txRate, R.id.rx, R.id.rxRate}) {
            TextView text = new TextView(context);
            text.setId(id);
            bar.addView(text);
        }
        bar.setOnClickListener(null);
        // setStatus is private, so it is reached by reflection. It is expected to set both the
        // status text and the bar's tooltip to the same string.
        Method setStatus = StatsBar.class.getDeclaredMethod("setStatus", CharSequence.class);
        setStatus.setAccessible(true);
        setStatus.invoke(bar, "Connected");

        assertEquals("Connected", ((TextView) bar.findViewById(R.id.status)).getText().toString());
        assertEquals("Connected", bar.getTooltipText());
    }

    @Test
    public void behaviorHidesBarOnUnconsumedScroll() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        StatsBar bar = new StatsBar(context, null);
        parent.addView(bar, new CoordinatorLayout.LayoutParams(400, 50));
        // Attached to a window, so that the bar lays out and its animation runs.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();

        // The arguments after the three views are dxConsumed, dyConsumed, dxUnconsumed and
        // dyUnconsumed, so this is a 30-pixel vertical scroll left unconsumed. The one-second idle
        // afterwards lets the slide animation finish.
        bar.getBehavior().onNestedScroll(parent, bar, parent, 0, 0, 0, 30, ViewCompat.TYPE_TOUCH, new int[2]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Slid down out of sight, as for a consumed scroll.
        assertTrue(bar.getTranslationY() >= 50f);
    }

    @Test
    public void fabProgressWrapsAnchorOnce() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View fab = new View(context);
        fab.setId(View.generateViewId());
        parent.addView(fab, new CoordinatorLayout.LayoutParams(56, 56));
        CircularProgressIndicator progress = new CircularProgressIndicator(context);
        // The anchor id ties the indicator to the button, and FabProgressBehavior sizes the ring
        // around that anchor.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setAnchorId(fab.getId());
        FabProgressBehavior behavior = new FabProgressBehavior(context, null);
        params.setBehavior(behavior);
        parent.addView(progress, params);
        // Measuring the parent at an exact 400 by 400 gives the button its 56-pixel size before
        // the behaviour lays out the indicator.
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        parent.measure(spec, spec);

        // The first layout sets the indicator size to the button's 56 plus one track thickness and
        // returns true. For example, a thickness of 4 gives 60. A second pass finds the size
        // already set and returns false.
        assertTrue(behavior.onLayoutChild(parent, progress, View.LAYOUT_DIRECTION_LTR));
        assertEquals(56 + progress.getTrackThickness(), progress.getIndicatorSize());
        assertFalse(behavior.onLayoutChild(parent, progress, View.LAYOUT_DIRECTION_LTR));
    }
}
