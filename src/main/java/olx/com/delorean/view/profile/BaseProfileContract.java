package olx.com.delorean.view.profile;

import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;

import java.util.List;

import olx.com.delorean.domain.entity.Counters;

/**
 * What a profile screen shows: the user's name, picture and description, their network and
 * review counts, and the screens they lead to.
 */
public interface BaseProfileContract {

    void setName(String name);

    void setAbout(String about);

    void setUserId(String userId);

    void setProfilePhoto(String url);

    void showUserMetadata(Counters counters);

    void showReviewCount(int total);

    void showFollowers(String userId, String userName);

    void showFollowing(String userId, String userName);

    void showImages(List<PhotoSet> images);

    void showReviews(String userId);

    void shareProfile(String userId, String userName);

    void showLoading();

    void hideLoading();
}
