package settings;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import com.security.supervpn.database.user.UserDetail;

import app.core.AppManager;

/**
 * The account and ad settings of the app: the signed-in Google account and its user record
 * (UserDetail), the last country connected to, the rating and welcome flags, and the ad mode.
 * The values are kept in AppManager.getPreferences() and the UserDetail saved there. One shared
 * instance per started AppManager.
 */
public class AdConfig {

    private static AdConfig instance;

    private final AppManager appManager;
    private UserDetail user;

    private AdConfig(AppManager appManager) {
        this.appManager = appManager;
        refresh();
    }

    public static synchronized AdConfig getInstance() {
        AppManager appManager = AppManager.getInstance();
        if (instance == null || instance.appManager != appManager) {
            instance = new AdConfig(appManager);
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return appManager.getPreferences();
    }

    /**
     * The Google account id, the login key of the user API; null signs out.
     */
    public void setUserGoogleId(String googleId) {
        preferences().edit().putString("google_id", googleId).apply();
    }

    /**
     * Saves the account's email and name in the user record; nulls clear them.
     */
    public void setGoogleAuthInfo(String email, String name) {
        user.setEmail(email);
        user.setName(name);
        user.saveUserDetail(preferences());
    }

    /**
     * The login key sent to the user API: the signed-in Google id, or null when signed out.
     */
    public String getAccount() {
        return preferences().getString("google_id", null);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAccount());
    }

    public UserDetail getUser() {
        return user;
    }

    public boolean isVip() {
        return user.getIsvip() == 1;
    }

    /**
     * 0 for a free user, 2 for a VIP user, whose VIP comes from a subscription.
     */
    public int getSubscriptionType() {
        return isVip() ? 2 : 0;
    }

    /**
     * The user's active subscription, as the billing library reports it: a purchased one makes the
     * user VIP (subscription type 2) for one period of its SKU from now; null makes the user free.
     * The billing query sets it again on each start, so a renewed subscription keeps VIP going.
     */
    public void setActivePurchase(Purchase purchase) {
        if (purchase != null) {
            user.setIsvip(1);
            user.setExpireTime(System.currentTimeMillis() + subscriptionDays(purchase.getSku()) * 86_400_000L);
        } else {
            user.setIsvip(0);
            user.setExpireTime(0);
        }
        user.saveUserDetail(preferences());
        refresh();
    }

    private static long subscriptionDays(String sku) {
        switch (sku) {
            case "subscribe_weekly":
                return 7;
            case "subscribe_3month":
                return 90;
            default:
                return 30;
        }
    }

    /**
     * Reads the saved user again, so an expired VIP ends here.
     */
    public void refresh() {
        user = new UserDetail().initFromLocal(preferences());
    }

    /**
     * The short code of the last country connected to, or "" before the first.
     */
    public String getCountryShort() {
        return preferences().getString("country_short", "");
    }

    public void setCountry(String countryShort, String countryLong) {
        preferences().edit()
                .putString("country_short", countryShort)
                .putString("country_long", countryLong)
                .apply();
    }

    public void markRated() {
        preferences().edit().putBoolean("rated", true).apply();
    }

    /**
     * The rating popup is for free users who have not rated yet.
     */
    public boolean shouldShowRatePopup() {
        return !isVip() && !preferences().getBoolean("rated", false);
    }

    /**
     * The welcome screen shows until the user has signed in or has gone on past it.
     */
    public boolean shouldShowWelcome() {
        return !isLoggedIn() && !preferences().getBoolean("welcome_seen", false);
    }

    public void markWelcomeSeen() {
        preferences().edit().putBoolean("welcome_seen", true).apply();
    }

    /**
     * The ad mode: 0 tries AdMob first, 1 tries Audience Network first.
     */
    public int getSettings() {
        return preferences().getInt("ad_mode", 0);
    }

    public void setSettings(int mode) {
        preferences().edit().putInt("ad_mode", mode).apply();
    }

    /**
     * Whether a failed ad is replaced by one from the other network.
     */
    public boolean isFallbackEnabled() {
        return preferences().getBoolean("ad_fallback", false);
    }

    public void setFallbackEnabled(boolean fallback) {
        preferences().edit().putBoolean("ad_fallback", fallback).apply();
    }
}
