/*
 * A bottom app bar meant to show connection status and traffic figures, with its own nested-scroll
 * handling. The HttpsTest view model is resolved lazily through a ViewModelLazy built from the
 * three provider lambdas, so no lookup happens until getTester first runs. The child text views
 * are only found when setOnClickListener runs, so setStatus depends on that call having happened
 * first. getBehavior builds its custom Behavior once and returns the same instance afterwards.
 */
package com.github.shadowsocks.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.freevpn.fast.tunnelvpn.R;
import com.github.shadowsocks.net.HttpsTest;
import com.google.android.material.bottomappbar.BottomAppBar;

import kotlin.jvm.internal.Reflection;

/**
 * Bottom app bar showing the connection status and traffic stats.
 */
public final class StatsBar extends BottomAppBar {
    private final ViewModelLazy tester;
    private HttpsTest getTester() {
        return (HttpsTest) tester.getValue();
    }

    /**
     * All five stay null until setOnClickListener looks them up among the bar's children.
     */
    private TextView statusText;
    private TextView txText;
    private TextView rxText;
    private TextView txRateText;
    private TextView rxRateText;

    public StatsBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tester = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HttpsTest.class),
                new ViewModelStoreProvider(null),
                new DefaultFactoryProvider(null),
                new CreationExtrasProvider(null, null));
    }

    private void setStatus(CharSequence charSequence) {
        statusText.setText(charSequence);
        // The same text becomes the bar's tooltip, so the status can also be read from the
        // tooltip.
        TooltipCompat.setTooltipText(this, charSequence);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        statusText = findViewById(R.id.status);
        txText = findViewById(R.id.tx);
        txRateText = findViewById(R.id.txRate);
        rxText = findViewById(R.id.rx);
        rxRateText = findViewById(R.id.rxRate);

        super.setOnClickListener(listener);
    }

    public StatsBar(Context context, AttributeSet attrs) {
        // Supplies the bottomAppBarStyle theme attribute as the default style for the
        // three-argument constructor.
        this(context, attrs, R.attr.bottomAppBarStyle);
    }

    private Behavior behavior;

    @Override
    public Behavior getBehavior() {
        // Created lazily and cached in the field, so repeated calls share one Behavior instance.
        if (behavior == null) behavior = new Behavior() {
            @Override
            public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomAppBar child, View target,
                                       int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                       int type, int[] consumed) {
                // Counts the unconsumed vertical scroll as consumed
                super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed + dyUnconsumed, dxUnconsumed, 0, type, consumed);
            }
        };
        return behavior;
    }
}
