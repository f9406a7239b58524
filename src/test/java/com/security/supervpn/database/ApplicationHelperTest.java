/*
 * Shows that ApplicationHelper keeps per-app country choices in the database of the running
 * VpnApplication. Rows are added, read by id, listed in full or by short country code, updated and
 * removed, with counts checked after each step. The country helper builds the LocationDetail that
 * each row is added with.
 */
package com.security.supervpn.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.VpnApplication;

@RunWith(RobolectricTestRunner.class)
public class ApplicationHelperTest {

    private static LocationObject.LocationDetail country(String shortName, String longName) {
        LocationObject.LocationDetail detail = new LocationObject.LocationDetail();
        detail.setCountryShort(shortName);
        detail.setCountryLong(longName);
        return detail;
    }

    @Test
    public void appRowsLiveInTheDatabaseOfTheStartedApp() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof VpnApplication);

        // Three rows, two of them US, so the full list holds 3 and the US filter 2.
        long chat = ApplicationHelper.addApp(context, "org.chat", country("US", "United States"));
        long mail = ApplicationHelper.addApp(context, "org.mail", country("JP", "Japan"));
        ApplicationHelper.addApp(context, "org.maps", country("US", "United States"));

        ApplicationObject read = ApplicationHelper.getApp(context, chat);
        assertEquals("org.chat", read.getPackageName());
        assertEquals("United States", read.getCountryLong());
        assertEquals(3, ApplicationHelper.getListApp(context).size());
        assertEquals(2, ApplicationHelper.getListApp(context, "US").size());

        read.setCountryShort("JP");
        read.setCountryLong("Japan");
        // Moving chat to JP changes one row, and JP then holds two: chat and mail.
        assertEquals(1, ApplicationHelper.updateApp(context, read));
        assertEquals(2, ApplicationHelper.getListApp(context, "JP").size());

        // removeApp takes an int id, so the long from addApp is narrowed. The removed row then
        // reads back as null and two rows remain.
        assertEquals(1, ApplicationHelper.removeApp(context, (int) mail));
        assertNull(ApplicationHelper.getApp(context, mail));
        assertEquals(2, ApplicationHelper.getListApp(context).size());
    }
}
