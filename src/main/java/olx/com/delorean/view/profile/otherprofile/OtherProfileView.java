package olx.com.delorean.view.profile.otherprofile;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.util.List;

import olx.com.delorean.view.profile.BaseProfileContract;

/**
 * Another user's profile: besides what every profile shows, the follow button and the user's
 * published ads.
 */
public interface OtherProfileView extends BaseProfileContract {

    void showFollowStatus(boolean following);

    void showAds(List<AdItem> ads);

    void openAd(AdItem ad);

    void updateAd(int position);

    void openLogin();

    void showError(String message);
}
