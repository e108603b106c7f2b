/*
 * Relays relevance settings between AppPreferences and the view. start reads the four stored
 * values and hands them to showFeedVersions, and each setter passes its argument unchanged to the
 * matching AppPreferences setter. The presenter keeps no state of its own, so every read and write
 * goes through AppPreferences.
 */
package olx.com.delorean.view.preferences.relevance;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.helpers.AppPreferences;

public class RelevanceHiddenFeaturePresenter extends BasePresenter<RelevanceHiddenFeatureView> implements RelevanceSettingsContract {

    @Override
    public void start() {
        getView().showFeedVersions(AppPreferences.getHomeFeedVersion(), AppPreferences.getSearchFeedVersion(), AppPreferences.getCarouselFeedVersion(), AppPreferences.getSpellHiddenFeatureStatus());
    }

    public void setFeedSpellEnabled(boolean enable) {
        AppPreferences.setSpellHiddenFeatureStatus(enable);
    }

    public void setCarouselVersion(String version) {
        AppPreferences.setCarouselFeedVersion(version);
    }

    public void setHomeFeedVersion(String version) {
        AppPreferences.setHomeFeedVersion(version);
    }

    public void setSearchFeedVersion(String version) {
        AppPreferences.setSearchFeedVersion(version);
    }
}
