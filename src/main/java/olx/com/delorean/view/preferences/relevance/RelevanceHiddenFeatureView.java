/*
 * Callback the relevance presenter uses to fill the screen with the stored values.
 */
package olx.com.delorean.view.preferences.relevance;

interface RelevanceHiddenFeatureView {
    void showFeedVersions(String homeFeedVersion, String searchFeedVersion, String carouselFeedVersion, boolean spellFeedState);
}
