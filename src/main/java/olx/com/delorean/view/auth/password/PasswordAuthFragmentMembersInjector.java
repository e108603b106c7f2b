package olx.com.delorean.view.auth.password;

import com.syletia.panamera.domain.users.auth.presentation_impl.PasswordAuthPresenter;

import dagger.MembersInjector;

/**
 * Dagger members injector for the password login fragment; injectMembers is empty and
 * injectPresenter sets the presenter.
 */
public final class PasswordAuthFragmentMembersInjector implements MembersInjector<PasswordAuthFragment> {
  @Override
  public void injectMembers(PasswordAuthFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PasswordAuthFragment instance,
      PasswordAuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
