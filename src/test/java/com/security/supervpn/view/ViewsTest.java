/*
 * Measures AspectRatioImageView with a 200 × 100 drawable and checks that the free side follows
 * the drawable's 2:1 ratio from the fixed side, and that with no drawable, or one without
 * intrinsic size, the exact width still decides. It also checks that MultilinePreference's title
 * view is not single-line. The measured helper builds each view, sets its layout params and runs
 * measure with the given specs.
 */
package com.security.supervpn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AspectRatioImageView measured(int width, int height, int widthSpec, int heightSpec) {
        AspectRatioImageView view = new AspectRatioImageView(context, Robolectric.buildAttributeSet().build());
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(200);
        drawable.setIntrinsicHeight(100);
        view.setImageDrawable(drawable);
        view.setLayoutParams(new LayoutParams(width, height));
        view.measure(widthSpec, heightSpec);
        return view;
    }

    @Test
    public void aspectRatioImageViewFollowsItsDrawable() {
        int exactly400 = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        AspectRatioImageView wide = measured(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, exactly400, unspecified);
        assertEquals(400, wide.getMeasuredWidth());
        // Width fixed at exactly 400: height = 400 × 100 / 200 = 200.
        assertEquals(200, wide.getMeasuredHeight());

        AspectRatioImageView tall = measured(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, unspecified, exactly400);
        // Height fixed at exactly 400: width = 400 × 200 / 100 = 800, even though the unspecified
        // width spec sets no bound.
        assertEquals(800, tall.getMeasuredWidth());
        assertEquals(400, tall.getMeasuredHeight());
    }

    @Test
    public void aspectRatioImageViewWithoutASizedImageMeasuresAsAnImageView() {
        int exactly400 = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        AspectRatioImageView view = new AspectRatioImageView(context, Robolectric.buildAttributeSet().build());
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.measure(exactly400, unspecified);
        // With no drawable there is no ratio to apply, so the exact width spec decides.
        assertEquals(400, view.getMeasuredWidth());

        view.setImageDrawable(new ShapeDrawable()); // no intrinsic size
        view.measure(exactly400, unspecified);
        // Measuring again must not fail, and the exact width still decides.
        assertEquals(400, view.getMeasuredWidth());
    }

    @Test
    public void multilinePreferenceLetsItsTitleWrap() {
        MultilinePreference preference = new MultilinePreference(context);
        preference.setTitle("A title long enough to wrap");

        // Passing a null convertView makes the preference inflate a fresh view under the frame
        // parent.
        View view = preference.getView(null, new FrameLayout(context));

        assertFalse(((TextView) view.findViewById(android.R.id.title)).isSingleLine());
    }
}
