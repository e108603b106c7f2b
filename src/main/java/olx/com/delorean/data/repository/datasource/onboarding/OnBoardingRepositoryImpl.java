/*
 * Keeps onboarding, auto-login and coach-mark flags as booleans in a private SharedPreferences
 * file, using read and write helpers inherited from PreferenceDataSource. Each flag has one key,
 * shared by its setter and its getter. A getter therefore returns exactly the last value set, or a
 * fixed default when nothing was stored.
 */
package olx.com.delorean.data.repository.datasource.onboarding;

import android.content.Context;

import com.google.gson.Gson;

import olx.com.delorean.data.repository.datasource.PreferenceDataSource;
import olx.com.delorean.domain.repository.OnBoardingRepository;

public class OnBoardingRepositoryImpl extends PreferenceDataSource implements OnBoardingRepository {
    private static final String ON_BOARDING_PREFERENCES = "on_boarding_preferences";

    public OnBoardingRepositoryImpl(Context context, Gson gson) {
        // MODE_PRIVATE limits the file to this app; the Gson instance is handed to the base class
        // and not used directly here.
        super(context.getSharedPreferences(ON_BOARDING_PREFERENCES, Context.MODE_PRIVATE), gson);
    }

    @Override
    public void setOnBoardingShow(boolean wasShow) {
        setBooleanPreference(Preferences.ON_BOARDING_WAS_SHOWED, wasShow);
    }

    @Override
    public boolean wasOnBoardingShow() {
        return getBooleanPreference(Preferences.ON_BOARDING_WAS_SHOWED, false);
    }

    @Override
    public void setReSkinningOnBoardingShow(boolean wasShow) {
        setBooleanPreference(Preferences.RE_SKINNING_ON_BOARDING_WAS_SHOWED, wasShow);
    }

    @Override
    public boolean wasReSkinningOnBoardingShow() {
        return getBooleanPreference(Preferences.RE_SKINNING_ON_BOARDING_WAS_SHOWED, false);
    }

    @Override
    public void setAutoLogin(boolean autoLoginEnabled) {
        setBooleanPreference(Preferences.AUTO_LOGIN, autoLoginEnabled);
    }

    @Override
    public boolean isAutoLoginEnabled() {
        // Auto-login defaults to true, so it stays on until setAutoLogin(false) is stored.
        return getBooleanPreference(Preferences.AUTO_LOGIN, true);
    }

    @Override
    public boolean needShowChatCoachMark() {
        // The stored value is returned unchanged, so calling setChatCoachMark(true) makes this
        // return true; with nothing stored the answer is false. The filter coach mark works the
        // same way.
        return getBooleanPreference(Preferences.CHAT_COACH_MARK, false);
    }

    @Override
    public void setChatCoachMark(boolean wasShow) {
        setBooleanPreference(Preferences.CHAT_COACH_MARK, wasShow);
    }

    @Override
    public boolean needShowFilterCoachMark() {
        return getBooleanPreference(Preferences.FILTER_COACH_MARK, false);
    }

    @Override
    public void setFilterCoachMark(boolean wasShow) {
        setBooleanPreference(Preferences.FILTER_COACH_MARK, wasShow);
    }

    @Override
    public boolean needShowSearchLocationCoachMark() {
        // Unlike the chat and filter marks, the search location, listing subheader and home
        // location marks default to true, so they count as needed until a value is stored.
        return getBooleanPreference(Preferences.SEARCH_LOCATION_COACH_MARK, true);
    }

    @Override
    public void setSearchLocationCoachMark(boolean wasShow) {
        setBooleanPreference(Preferences.SEARCH_LOCATION_COACH_MARK, wasShow);
    }

    @Override
    public void setListingSubheaderCoachMark(boolean wasShow) {
        setBooleanPreference(Preferences.LISTING_SUBHEADER_CAROUSEL_COACH_MARK, wasShow);
    }

    @Override
    public boolean needShowListingSubheaderCoachMark() {
        return getBooleanPreference(Preferences.LISTING_SUBHEADER_CAROUSEL_COACH_MARK, true);
    }

    @Override
    public boolean needShowHomeLocationCoachMark() {
        return getBooleanPreference(Preferences.HOME_LOCATION_COACH_MARK, true);
    }

    @Override
    public void setHomeLocationCoachMark(boolean wasShow) {
        setBooleanPreference(Preferences.HOME_LOCATION_COACH_MARK, wasShow);
    }

    @Override
    public void setShowCoachMarks() {}

    /**
     * Key names inside the preferences file. Renaming one makes previously stored values
     * unreachable, so the getter falls back to its default.
     */
    private static class Preferences {
        private static final String ON_BOARDING_WAS_SHOWED = "on_boarding_was_showed";
        private static final String RE_SKINNING_ON_BOARDING_WAS_SHOWED = "re_skinning_on_boarding_was_showed";
        private static final String AUTO_LOGIN = "auto_login";
        private static final String CHAT_COACH_MARK = "chat_coach_mark";
        private static final String SEARCH_LOCATION_COACH_MARK = "search_location_coach_mark";
        private static final String FILTER_COACH_MARK = "filter_coach_mark";
        private static final String LISTING_SUBHEADER_CAROUSEL_COACH_MARK = "listing_subheader_carousel_coach_mark";
        private static final String HOME_LOCATION_COACH_MARK = "home_location_coach_mark";
    }
}
