/*
 * Drives the rating and invite popups through Robolectric and checks what each button starts and
 * whether AdConfig still wants the rating popup shown. Each popup is started with the country
 * extra it is normally given. clickRating opens a fresh rating popup, clicks one control, asserts
 * the popup is finishing, and returns the next started intent, or null when nothing was started.
 */
package com.security.supervpn.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.freevpn.fast.tunnelvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class PopupActivitiesTest {

    /** Started as ConnectActivity starts the rating popup: the country extra. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("country", "Germany");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent clickRating(int id) {
        RatingPopupActivity popup = started(RatingPopupActivity.class);
        popup.findViewById(id).performClick();
        assertTrue(popup.isFinishing());
        return shadowOf(popup).getNextStartedActivity();
    }

    /**
     * The rating popup is still due until the user rates or declines, so rated is the negation of
     * shouldShowRatePopup.
     */
    private static boolean rated() {
        return !AdConfig.getInstance().shouldShowRatePopup();
    }

    @Test
    public void laterOnlyClosesWhileAStarRatesInTheStore() {
        // Rate later starts nothing and leaves the popup due. AdConfig is a singleton, so this
        // state carries into the star click that follows in the same test.
        assertNull(clickRating(R.id.connected_button_rate_later));
        assertFalse(rated());

        // A two-star click still counts as rated, and it opens this package's store page through a
        // market URI.
        Intent store = clickRating(R.id.rate_2_star);
        assertTrue(rated());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                store.getDataString());
    }

    @Test
    public void noThanksMarksRatedWithoutTheStore() {
        assertNull(clickRating(R.id.connected_button_rate_no_thanks));
        assertTrue(rated());
    }

    @Test
    public void invitePopupShowsItsCountryAndSharesTheInvite() {
        InvitePopupActivity popup = started(InvitePopupActivity.class);
        assertEquals("Germany", ((TextView) popup.findViewById(R.id.connected_country)).getText().toString());

        // The invite button wraps an ACTION_SEND intent in a chooser and finishes the popup.
        popup.findViewById(R.id.connected_button_invite).performClick();
        Intent chooser = shadowOf(popup).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertTrue(popup.isFinishing());
    }
}
