/*
 * Sets a FacebookAuthActivity's presenter by writing its package-private field directly; the field
 * must be set before onCreate calls presenter.setView.
 */
package olx.com.delorean.view.auth.social;

import com.syletia.panamera.domain.users.auth.presentation_impl.FacebookAuthPresenter;

import dagger.MembersInjector;

public final class FacebookAuthActivity_MembersInjector implements MembersInjector<FacebookAuthActivity> {
  @Override
  public void injectMembers(FacebookAuthActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(FacebookAuthActivity instance, FacebookAuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
