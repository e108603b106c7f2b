/*
 * Supplies the presenter that FollowContainerFragment reads through getPresenter; the field is
 * assigned directly, so a later call replaces the presenter.
 */
package olx.com.delorean.view.follow;

import com.syletia.panamera.domain.users.follow.presentation_impl.FollowContainerPresenter;

import dagger.MembersInjector;

public final class FollowContainerFragmentMembersInjector implements MembersInjector<FollowContainerFragment> {

  @Override
  public void injectMembers(FollowContainerFragment instance) {
    // Fields are set through the static inject method.
  }

  public static void injectPresenter(FollowContainerFragment instance, FollowContainerPresenter presenter) {
    instance.presenter = presenter;
  }
}
