/*
 * Decides when the rate-us prompt may appear, keeping an app-open counter, a shown flag and the
 * version recorded at showing in a private SharedPreferences file. setAppOpen increments the
 * counter, and canShowAfterTwentyAppOpens passes once the counter reaches 20 and canShow also
 * holds. canShow requires the shown flag to be unset and the A/B test service to allow the review
 * prompt. setAsShowed sets the flag and records the version literal, and constructing the service
 * clears the flag whenever the stored version differs, including when none was stored.
 */
package olx.com.delorean.services.rateus;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;

public class RateUsServiceImpl implements RateUsService {
    private static final String APP_OPENS = "app_opens";
    private static final String RATE_US_PREFERENCES = "rate_us_preferences";
    private static final String SET_AS_SHOWED = "set_as_showed";
    private static final String LAST_VERSION = "last_version";
    private static final int APP_RUNS_TO_RESET = 20;
    private final Lazy<ABTestService> abTestService;

    private final SharedPreferences preferences;

    public RateUsServiceImpl(Context context, Lazy<ABTestService> abTestService){
        this.abTestService = abTestService;
        preferences = context.getSharedPreferences(RATE_US_PREFERENCES, Context.MODE_PRIVATE);
        if (isVersionOutdated()){
            resetAsShowed();
        }
    }

    private int getAppOpenCount(){
        return preferences.getInt(APP_OPENS, 0);
    }

    private boolean isVersionOutdated(){
        return !preferences.getString(LAST_VERSION,"").equals("14.17.002");
    }

    private void resetAppOpenCount(){
        preferences.edit().putInt(APP_OPENS, 0).apply();
    }

    private void resetAsShowed(){
        preferences.edit().putBoolean(SET_AS_SHOWED, false).apply();
    }

    @Override
    public boolean canShow() {
        return !preferences.getBoolean(SET_AS_SHOWED, false) && abTestService.getValue().shouldUseAskForReview();
    }

    @Override
    public boolean canShowAfterTwentyAppOpens() {
        prepareSession();
        int appOpenCount = getAppOpenCount();
        // Example: a count of 20 gives true, so the counter goes back to 0 and the next true needs
        // 20 more setAppOpen calls. The reset happens even when canShow then returns false.
        boolean isAppRunCountExceeded = appOpenCount >= APP_RUNS_TO_RESET;
        if (isAppRunCountExceeded) {
            resetAppOpenCount();
        }
        return isAppRunCountExceeded && canShow();
    }

    private void prepareSession() {
    }

    @Override
    public void setAppOpen() {
        int appOpenCount = getAppOpenCount();
        preferences.edit().putInt(APP_OPENS, appOpenCount + 1).apply();
    }

    @Override
    public void setAsShowed() {
        preferences.edit().putBoolean(SET_AS_SHOWED, true).apply();
        preferences.edit().putString(LAST_VERSION,"14.17.002").apply();
    }


}
