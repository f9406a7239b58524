/*
 * Supplies CreationExtras on demand for a view-model lookup, preferring a caller-supplied producer
 * and otherwise using the activity's default extras.
 */
package com.github.shadowsocks.widget;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(final Function0 extrasProducer, final ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras result;
        // The activity's defaults are used both when no producer is given and when the producer
        // returns null.
        if (extrasProducer != null && (result = (CreationExtras) extrasProducer.invoke()) != null) return result;
        return activity.getDefaultViewModelCreationExtras();
    }
}
