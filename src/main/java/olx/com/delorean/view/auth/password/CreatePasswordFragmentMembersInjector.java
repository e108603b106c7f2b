package olx.com.delorean.view.auth.password;

import com.syletia.panamera.domain.users.auth.presentation_impl.CreatePasswordPresenter;

import dagger.MembersInjector;

/**
 * Dagger members injector for the create-password fragment. Its injectMembers is empty, so the
 * presenter is set only via injectPresenter.
 */
public final class CreatePasswordFragmentMembersInjector implements MembersInjector<CreatePasswordFragment> {
  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(CreatePasswordFragment instance,
      CreatePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
