/*
 * Checks the three provider wrappers over a started activity. CreationExtrasProvider returns
 * whatever extras its supplier gives, and when the supplier yields null it returns extras carrying
 * the activity's Application. DefaultFactoryProvider and ViewModelStoreProvider hand back the
 * activity's own default factory and store.
 */
package com.github.shadowsocks.widget;

import static org.junit.Assert.assertSame;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelProvidersTest {

    @Test
    public void providersHandOnTheActivitysExtrasFactoryAndStore() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CreationExtras given = new MutableCreationExtras();
        assertSame(given, new CreationExtrasProvider(() -> given, activity).invoke());
        assertSame(activity.getApplication(), new CreationExtrasProvider(() -> null, activity).invoke()
                .get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY));
        assertSame(activity.getDefaultViewModelProviderFactory(), new DefaultFactoryProvider(activity).invoke());
        assertSame(activity.getViewModelStore(), new ViewModelStoreProvider(activity).invoke());
    }
}
