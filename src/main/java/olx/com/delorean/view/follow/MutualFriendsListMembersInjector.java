/*
 * Sets the MutualFriendsListPresenter that MutualFriendsListFragment returns from getPresenter;
 * the field is written directly, so a later call replaces the presenter and null is stored
 * unchanged.
 */
package olx.com.delorean.view.follow;

import com.syletia.panamera.domain.users.follow.presentation_impl.MutualFriendsListPresenter;

import dagger.MembersInjector;

public final class MutualFriendsListMembersInjector implements MembersInjector<MutualFriendsListFragment> {

  @Override
  public void injectMembers(MutualFriendsListFragment instance) {
    // Fields are set through the static inject method.
  }

  public static void injectPresenter(MutualFriendsListFragment instance,
      MutualFriendsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
