/*
 * Maps a profile id to the tracking labels for own or other profile, following and followers
 * screens. Each label rests on isOwnUser, which compares the id with the logged-in user id kept in
 * AppPreferences. The class also reports whether the logged user lacks Facebook verification,
 * using the session repository from the application's DI component. It returns the current
 * Facebook user id or the logged user id.
 */
package olx.com.delorean.utils.social;

import com.syletia.panamera.domain.users.common.entity.SocialVerification;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.MarketUtils;

public class ProfileTrackingUtils {
    public static String getProfileTrackingValue(String profileId) {
        if (isOwnUser(profileId)) {
            return "own_profile";
        } else {
            return "other_profile";
        }
    }

    public static String getFollowingTrackingValue(String profileId) {
        if (isOwnUser(profileId)) {
            return "own_following";
        }
        return "other_following";
    }

    public static String getFollowersTrackingValue(String profileId) {
        if (isOwnUser(profileId)){
           return "own_followers";
        }
        return "other_followers";
    }

    /**
     * A null id always counts as own. A non-null id is own only when a logged user id is stored
     * and equals it exactly, so with no logged user any non-null id gets the "other_" labels.
     */
    public static boolean isOwnUser(String profileId) {
        return profileId == null || (AppPreferences.hasLoggedUserId() && profileId.equals(AppPreferences.getUserIdLogged()));
    }

    public static boolean hasUnverifiedFacebook() {
        UserSessionRepository userSessionRepository = DeloreanApplication.getInstance().getDiComponent().getUserSessionRepository();
        // The && stops before getLoggedUser when no one is logged in, so a logged-out session
        // gives false.
        return userSessionRepository.isUserLogged()
                && !userSessionRepository.getLoggedUser().isVerified(SocialVerification.Social.FACEBOOK);
    }

    /**
     * Only the string "facebook" yields an id, read from the current Facebook access token and
     * null without one. Any other method gives null, and a null method throws NullPointerException
     * from the string switch.
     */
    public static String getFacebookUserId(String method) {
        switch (method){
            case "facebook":
                return FacebookSessionUtils.getUserId();
        }
        return null;
    }

    public static String getCurrentUserId() {
        return AppPreferences.getUserIdLogged();
    }
}
