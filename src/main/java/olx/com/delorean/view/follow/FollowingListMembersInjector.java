/*
 * Sets the FollowingListPresenter that FollowingListFragment returns from getPresenter; the field
 * is written directly, so a later call replaces the presenter and null is kept as is.
 */
package olx.com.delorean.view.follow;

import com.syletia.panamera.domain.users.follow.presentation_impl.FollowingListPresenter;

import dagger.MembersInjector;

public final class FollowingListMembersInjector implements MembersInjector<FollowingListFragment> {

  @Override
  public void injectMembers(FollowingListFragment instance) {
    // Fields are set through the static inject method.
  }

  public static void injectPresenter(FollowingListFragment instance,
      FollowingListPresenter presenter) {
    instance.presenter = presenter;
  }
}
