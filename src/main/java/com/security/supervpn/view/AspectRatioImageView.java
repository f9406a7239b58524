package com.security.supervpn.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A {@link android.widget.ImageView} that can dynamically resize itself based on the aspect ratio
 * of its image. One of the two dimensions must be set to
 * {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT WRAP_CONTENT} and the other to
 * {@link android.view.ViewGroup.LayoutParams#MATCH_PARENT MATCH_PARENT}.
 */
public class AspectRatioImageView extends ImageView {

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        final Drawable drawable = getDrawable();
        // Without an image of known size there is no ratio to follow.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT &&
                layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The height follows the measured width
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT &&
                layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            // The width follows the measured height
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int width = height * getDrawable().getIntrinsicWidth() / getDrawable().getIntrinsicHeight();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
