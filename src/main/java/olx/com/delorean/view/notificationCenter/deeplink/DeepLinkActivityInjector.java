/*
 * Gives DeepLinkActivity its presenter: injectMembers does nothing, so injectPresenter must run
 * before the activity calls presenter.setView.
 */
package olx.com.delorean.view.notificationCenter.deeplink;

import dagger.MembersInjector;
public final class DeepLinkActivityInjector implements MembersInjector<DeepLinkActivity> {
  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(DeepLinkActivity instance, DeepLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
