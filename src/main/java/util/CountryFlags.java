package util;

import android.content.Context;

import com.freevpn.fast.tunnelvpn.R;

import java.util.Locale;

/**
 * The flag drawable of a server's country: drawable "flag_" plus the lower-case short code, and
 * flag_unknown for a country with no flag.
 */
public final class CountryFlags {

    private CountryFlags() {
    }

    public static int getFlagResource(Context context, String countryShort) {
        if (countryShort == null) {
            return R.drawable.flag_unknown;
        }
        int id = context.getResources().getIdentifier("flag_" + countryShort.toLowerCase(Locale.ROOT),
                "drawable", context.getPackageName());
        return id != 0 ? id : R.drawable.flag_unknown;
    }
}
