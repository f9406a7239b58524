/*
 * Inflates FragmentHomeBinding and PaymentBinding with a themed inflater and checks that their
 * fields point at the views with the matching IDs. Then it removes required views from the
 * inflated roots and expects bind to throw a NullPointerException naming the missing ID. Removals
 * stay on the same roots, so each later bind runs with the earlier views already gone.
 */
package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.freevpn.fast.tunnelvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = inflater();

    /** The drawer's <fragment> needs a FragmentActivity: a plain frame stands for it here. */
    private static LayoutInflater inflater() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Cloning gives an inflater with no factory yet, since LayoutInflater accepts a factory
        // only once.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                // Returning null lets the inflater create every other tag the usual way.
                return name.equals("fragment") ? new FrameLayout(c, attrs) : null;
            }

            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return onCreateView(null, name, c, attrs);
            }
        });
        return inflater;
    }

    private static void assertMissing(String id, Runnable bind) {
        try {
            bind.run();
            // Reaching fail means bind accepted the view tree although a required view was gone.
            fail();
        } catch (NullPointerException e) {
            // The message carries the full resource name, with package and id type.
            assertEquals("Missing required view with ID: com.freevpn.fast.tunnelvpn:id/" + id, e.getMessage());
        }
    }

    private static void remove(View root, int id) {
        View view = root.findViewById(id);
        ((ViewGroup) view.getParent()).removeView(view);
    }

    @Test
    public void bindingsBindTheirLayoutsAndNameAMissingView() {
        FragmentHomeBinding home = FragmentHomeBinding.inflate(inflater, null, false);
        assertSame(home.drawerLayout, home.getRoot());
        assertEquals(R.id.drawer_layout, home.getRoot().getId());
        assertSame(home.getRoot().findViewById(R.id.vipLayout), home.layoutMain.vipLayout);
        assertEquals(R.id.main_vpn_contry_flag, home.layoutMain.mainVpnCountryFlag.getId());
        // The second child of the drawer is the frame the factory put in place of the fragment
        // tag.
        assertEquals(R.id.navigation_fragment, home.getRoot().getChildAt(1).getId());

        PaymentBinding payment = PaymentBinding.inflate(inflater);
        assertEquals(R.id.payment_user_login, payment.paymentUserLogin.getId());
        assertSame(payment.getRoot().findViewById(R.id.user_loading), payment.userLoading);

        remove(home.getRoot(), R.id.main_vpn_disconnect);
        assertMissing("main_vpn_disconnect", () -> FragmentHomeBinding.bind(home.getRoot()));
        remove(home.getRoot(), R.id.acm_layout_main);
        // With both views gone, the error must name acm_layout_main.
        assertMissing("acm_layout_main", () -> FragmentHomeBinding.bind(home.getRoot()));
        remove(payment.getRoot(), R.id.payment_toolbar);
        assertMissing("payment_toolbar", () -> PaymentBinding.bind(payment.getRoot()));
    }
}
