/*
 * Saves a VIP user with various expiry times and reads the flag back, expecting VIP only while the
 * expiry lies in the future.
 */
package com.security.supervpn.database.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppManager;

@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {

    private static int savedVipReadBack(long expireTime) {
        SharedPreferences preferences = AppManager.getInstance().getPreferences();
        UserDetail user = new UserDetail();
        user.setIsvip(1);
        user.setExpireTime(expireTime);
        user.saveUserDetail(preferences);
        // The saved isvip preference is expected not to be the plain string 1.
        assertNotEquals("1", preferences.getString("isvip", null));
        return new UserDetail().initFromLocal(preferences).getIsvip();
    }

    @Test
    public void vipLastsUntilItsExpiryTime() {
        long now = System.currentTimeMillis();
        assertEquals(1, savedVipReadBack(now + 60_000));
        assertEquals(0, savedVipReadBack(now - 60_000));
        // An expiry of 0 reads back as non-VIP, the same as an expiry a minute in the past.
        assertEquals(0, savedVipReadBack(0));
    }
}
