/*
 * Extends the listing click callbacks with actions on a single MyAd, such as edit, delete,
 * republish, deactivate or feature. It also reports nudges shown, clicked or closed, each with a
 * source string, and carries a packages view and a footer click keyed by task id. AdAction lists
 * eight of these ad actions as constants.
 */
package app.myads.listeners;

import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

public interface MyAdsListener extends ListingClickListener {
    void markAsSold(MyAd myAd);

    void openRCUpload(String source, MyAd myAd);

    void rcNudgeShown(String source, MyAd myAd, String nudgeType);

    void editAd(MyAd myAd);

    void featureAd(MyAd myAd);

    void republish(MyAd myAd);

    void deactivate(MyAd myAd);

    void deleteAd(MyAd myAd);

    void solveLimit(MyAd myAd);

    void solveModeration(MyAd myAd);

    void viewPackages();

    void sellInstantNudgeShown(String source, MyAd myAd);

    void openSellInstantlyFlow(String source, MyAd myAd);

    void closeSellInstantNudgeClicked(String source, MyAd myAd);

    void myAdsFooterClicked(long taskId);

    enum AdAction {
        FEATURE,
        SOLVE_LIMIT,
        SOLVE_MODERATION,
        EDIT,
        DELETE,
        MARK_AS_SOLD,
        REPUBLISH,
        DEACTIVATE
    }
}
