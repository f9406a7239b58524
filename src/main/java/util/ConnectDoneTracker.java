package util;

import com.security.supervpn.database.user.UserDetail;

import analytics.Analytics;
import app.core.AppManager;
import settings.AdConfig;

/**
 * Records a finished connection to a country: the user's count of successful connections
 * (UserDetail.totalSuccess) goes up by one, and an analytics event names the country.
 */
public class ConnectDoneTracker {

    private final String countryShort;

    public ConnectDoneTracker(String countryShort) {
        this.countryShort = countryShort;
    }

    public void track() {
        AppManager appManager = AppManager.getInstance();
        AdConfig config = AdConfig.getInstance();
        UserDetail user = config.getUser();
        user.setTotalSuccess(user.getTotalSuccess() + 1);
        user.saveUserDetail(appManager.getPreferences());
        config.refresh();
        Analytics.logEvent(appManager.getContext(), "ConnectDone_" + countryShort);
    }
}
