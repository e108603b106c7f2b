/*
 * Sets the FollowersListPresenter that FollowersListFragment returns from getPresenter; the
 * assignment is direct, so a later call replaces it and null is stored unchanged.
 */
package olx.com.delorean.view.follow;

import com.syletia.panamera.domain.users.follow.presentation_impl.FollowersListPresenter;

import dagger.MembersInjector;

public final class FollowersListMembersInjector implements MembersInjector<FollowersListFragment> {

  @Override
  public void injectMembers(FollowersListFragment instance) {
    // Fields are set through the static inject method.
  }

  public static void injectPresenter(FollowersListFragment instance,
      FollowersListPresenter presenter) {
    instance.presenter = presenter;
  }
}
