/*
 * Sets the package-private presenter field of ChangePasswordActivity through a static method, and
 * injectMembers does nothing, so that method is the only setter shown.
 */
package olx.com.delorean.view.my.account.password;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.ChangePasswordPresenter;

import dagger.MembersInjector;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectPresenter(ChangePasswordActivity instance, ChangePasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
