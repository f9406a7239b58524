package util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.freevpn.fast.tunnelvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    @Test
    public void countryFlagsGiveTheCountryOrTheFallback() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.drawable.flag_jp, CountryFlags.getFlagResource(context, "JP"));
        assertEquals(R.drawable.flag_us, CountryFlags.getFlagResource(context, "US"));
        assertEquals(R.drawable.flag_unknown, CountryFlags.getFlagResource(context, "XX"));
    }

    @Test
    public void formatTrafficCountsIn1024Steps() {
        assertEquals("512 B", AppUtils.formatTraffic(512));
        assertEquals("250.00 MB", AppUtils.formatTraffic(262144000L));
        assertEquals("1.50 GB", AppUtils.formatTraffic(1610612736L));
    }
}
