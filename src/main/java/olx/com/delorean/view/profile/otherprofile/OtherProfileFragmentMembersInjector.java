/*
 * Sets the presenter field of OtherProfileFragment. injectMembers sets nothing, so the field is
 * filled only through injectPresenter.
 */
package olx.com.delorean.view.profile.otherprofile;

import dagger.MembersInjector;

public final class OtherProfileFragmentMembersInjector implements MembersInjector<OtherProfileFragment> {
    @Override
    public void injectMembers(OtherProfileFragment instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectPresenter(OtherProfileFragment instance, OtherProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
