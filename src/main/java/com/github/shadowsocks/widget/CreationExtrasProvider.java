package com.github.shadowsocks.widget;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Picks the creation extras for a view model.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(final Function0 function0, final ComponentActivity componentActivity) {
        super(0);
        $extrasProducer = function0;
        $this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras result;
        Function0 function0 = $extrasProducer;
        // A set producer that returns non-null extras wins. Only otherwise are the activity's
        // defaults used, so the activity is needed just for that fallback.
        if (function0 != null && (result = (CreationExtras) function0.invoke()) != null) return result;
        result = $this_viewModels.getDefaultViewModelCreationExtras();
        return result;
    }
}
