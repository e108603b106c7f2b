/*
 * Dagger members injector for ProfileActivity; the presenter is assigned only through the static
 * injectPresenter, since injectMembers itself sets nothing.
 */
package olx.com.delorean.view.profile;

import com.syletia.panamera.domain.users.profile.presentation_impl.ProfilePresenter;

import dagger.MembersInjector;
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
    @Override
    public void injectMembers(ProfileActivity instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
