/*
 * Supplies the edit-profile screen with resource values, keeping resource lookup behind an
 * interface. These are int identifiers for images and icons, a title per social network, and the
 * text of each validation and error message.
 */
package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.users.common.entity.SocialVerification;

public interface EditProfileResourcesRepository {

    int getEmptyProfilePicture();

    /**
     * The icon depends on both the social network and its verified state, so one network can map
     * to a different icon for each state.
     */
    int getIcon(SocialVerification.Social social, boolean verified);

    int getDefaultUserImage(String type);

    String getTitle(SocialVerification.Social social);

    /**
     * Name and about fields each have length, phone, email and URL error texts, one getter per
     * combination.
     */
    String getNameLengthError();

    String getNamePhoneError();

    String getNameEmailError();

    String getNameUrlError();

    String getAboutLengthError();

    String getAboutPhoneError();

    String getAboutEmailError();

    String getAboutUrlError();

    String getNetworkErrorMessage();

    String getGenericErrorMessage();

    String getGalleryPermissionsErrorMessage();

    String getVerificationErrorMessage();
}
