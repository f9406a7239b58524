package adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkTest {
    @Test
    public void configureSetsTheModeAndFallbackThatAdConfigAnswers() {
        AdNetwork.init(RuntimeEnvironment.getApplication());
        AdNetwork.getInstance().configure(1, true);
        assertEquals(1, AdConfig.getInstance().getSettings());
        assertTrue(AdConfig.getInstance().isFallbackEnabled());

        AdNetwork.getInstance().configure(0, false);
        assertEquals(0, AdConfig.getInstance().getSettings());
        assertFalse(AdConfig.getInstance().isFallbackEnabled());
    }
}
