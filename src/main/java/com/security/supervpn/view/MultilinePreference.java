/*
 * Preference whose title can wrap onto several lines: after the standard binding, the title
 * TextView is taken out of single-line mode.
 */
package com.security.supervpn.view;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class MultilinePreference extends Preference {
    public MultilinePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // The null check covers layouts that have no view with the standard title id.
        TextView titleView = view.findViewById(android.R.id.title);
        if (titleView != null) {
            titleView.setSingleLine(false);
        }
    }

    public MultilinePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultilinePreference(Context context) {
        super(context);
    }
}
