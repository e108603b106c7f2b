/*
 * Dagger members injector for the connections fragment. Its static injectPresenter assigns the
 * presenter directly to the fragment's package-private field, which both classes can reach because
 * they share a package.
 */
package olx.com.delorean.view.profilecompletion.connections;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionConnectionsPresenter;

import dagger.MembersInjector;
public final class ProfileCompletionConnectionsFragmentMembersInjector implements MembersInjector<ProfileCompletionConnectionsFragment> {
  @Override
  public void injectMembers(ProfileCompletionConnectionsFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(ProfileCompletionConnectionsFragment instance,
      ProfileCompletionConnectionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
