package olx.com.delorean.view.profile;

import com.syletia.panamera.domain.users.profile.presentation_impl.ProfilePresenter;

import g.b;

public final class ProfileActivity_MembersInjector implements b<ProfileActivity> {

    /**
     * Writes the field directly, so presenter must not be private in ProfileActivity.
     */
    public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
