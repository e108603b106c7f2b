/*
 * Gives the edit-profile domain layer its user-facing strings and drawable ids, resolved from
 * Android resources through the given Context. Most methods return one fixed localized string
 * each, so validation and error texts stay out of domain code. getIcon and getTitle map a social
 * provider to a badge or a caption. getDefaultUserImage passes the user id to ImageUtils2 to pick
 * an avatar.
 */
package olx.com.delorean.view.profile.edit;

import android.content.Context;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;

import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.utils.ImageUtils2;

public class  EditProfileResourcesRepositoryImpl implements EditProfileResourcesRepository {

  /**
   * Used for every getString call, so the configuration of this Context decides the language of
   * the returned text.
   */
  private final Context context;

  public EditProfileResourcesRepositoryImpl(Context context) {
    this.context = context;
  }

  @Override public String getNameEmailError() {
    return context.getString(R.string.edit_profile_name_not_email);
  }

  @Override public String getNamePhoneError() {
    return context.getString(R.string.edit_profile_name_not_phone);
  }

  @Override public String getNameUrlError() {
    return context.getString(R.string.edit_profile_name_not_url);
  }

  @Override public String getNameLengthError() {
    return context.getString(R.string.edit_profile_name_between_length);
  }

  @Override public String getAboutEmailError() {
    return context.getString(R.string.edit_profile_about_not_email);
  }

  @Override public String getAboutPhoneError() {
    return context.getString(R.string.edit_profile_about_not_phone);
  }

  @Override public String getAboutUrlError() {
    return context.getString(R.string.edit_profile_about_note_url);
  }

  @Override public String getAboutLengthError() {
    return context.getString(R.string.edit_profile_about_between_length);
  }

  @Override public String getGalleryPermissionsErrorMessage() {
    return context.getString(R.string.permissions_denied_account_find_friends_email);
  }

  @Override public String getGenericErrorMessage() {
    return context.getString(R.string.error_subtitle);
  }

  @Override public String getNetworkErrorMessage() {
    return context.getString(R.string.connection_error_title);
  }

  @Override public String getVerificationErrorMessage() {
    return context.getString(R.string.my_account_unlink_error);
  }

  /**
   * The resource id comes from ImageUtils2.getAvatarResFromId, and nothing is cached here.
   */
  @Override
  public int getDefaultUserImage(String userId) {
    return ImageUtils2.getAvatarResFromId(userId);
  }

  @Override
  public int getEmptyProfilePicture() {
    return R.drawable.ic_empty_profile_picture;
  }

  /**
   * isActive picks the badge variant with the ok mark; for example, PHONE with true gives
   * ic_phone_badge_ok. Any other provider returns 0, which is not a valid resource id, so callers
   * must check for it. A null provider throws NullPointerException from the enum switch.
   */
  @Override public int getIcon(SocialVerification.Social provider, boolean isActive) {
    switch (provider) {
      case PHONE:
        return isActive ? R.drawable.ic_phone_badge_ok : R.drawable.ic_phone_badge;
      case GPLUS:
        return isActive ? R.drawable.ic_google_badge_ok : R.drawable.ic_google_badge;
      case FACEBOOK:
        return isActive ? R.drawable.ic_facebook_badge_ok : R.drawable.ic_facebook_badge;
      default:
        return 0;
    }
  }

  /**
   * Providers other than PHONE, GPLUS and FACEBOOK get null, so callers must handle a missing
   * title.
   */
  @Override public String getTitle(SocialVerification.Social provider) {
    switch (provider) {
      case PHONE:
        return context.getString(R.string.view_profile_social_phone);
      case GPLUS:
        return context.getString(R.string.view_profile_social_google);
      case FACEBOOK:
        return context.getString(R.string.view_profile_social_facebook);
      default:
        return null;
    }
  }
}
