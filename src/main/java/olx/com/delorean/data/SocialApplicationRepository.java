/*
 * Implements SocialRepository as a stateless adapter over static ProfileTrackingUtils and
 * FacebookSessionUtils helpers, returning their results unchanged except where noted below.
 */
package olx.com.delorean.data;

import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import olx.com.delorean.domain.entity.CountersResponse;
import olx.com.delorean.utils.social.FacebookSessionUtils;
import olx.com.delorean.utils.social.ProfileTrackingUtils;

public class SocialApplicationRepository implements SocialRepository {

    @Override
    public String getToken(String user) {
        return ProfileTrackingUtils.getFacebookUserId(user);
    }

    @Override
    public String getSocialCountry() {
        return ProfileTrackingUtils.getCurrentUserId();
    }

    @Override
    public String getSocialFollowersOrigin(String origin) {
        return ProfileTrackingUtils.getFollowersTrackingValue(origin);
    }

    @Override
    public String getSocialFollowingOrigin(String origin) {
        return ProfileTrackingUtils.getFollowingTrackingValue(origin);
    }

    /**
     * Counters received here are dropped rather than stored, so no other method of this class can
     * see them.
     */
    @Override
    public void setCounters(CountersResponse counters) {
        // No-op.
    }

    /**
     * Facebook linking is requested exactly when the helper reports an unverified Facebook
     * account.
     */
    @Override
    public boolean needLinkFacebook() {
        return ProfileTrackingUtils.hasUnverifiedFacebook();
    }

    /**
     * Inverts the helper's answer: permission is reported as present exactly when the session does
     * not need the email permission.
     */
    @Override
    public boolean hasFacebookEmailPermission() {
        return !FacebookSessionUtils.needsEmailPermission();
    }

    @Override
    public void logOutFacebook() {
        FacebookSessionUtils.logOutFacebook();
    }

    @Override
    public boolean isMyUser(String userId) {
        return ProfileTrackingUtils.isOwnUser(userId);
    }

}
