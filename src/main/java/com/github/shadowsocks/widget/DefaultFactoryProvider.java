/*
 * Returns the activity's default ViewModelProvider.Factory only when invoked, so the factory is
 * read at the moment the view model is first resolved.
 */
package com.github.shadowsocks.widget;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public DefaultFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
