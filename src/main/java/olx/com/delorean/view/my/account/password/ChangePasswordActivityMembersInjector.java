package olx.com.delorean.view.my.account.password;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.ChangePasswordPresenter;

import dagger.MembersInjector;

/**
 * Assigns presenter directly, so that field must stay visible within this package.
 */
public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {

    public static void injectPresenter(ChangePasswordActivity instance, ChangePasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
