package olx.com.delorean.view.profilecompletion.connections;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionConnectionsPresenter;

import g.b;

public final class ProfileCompletionConnectionsFragmentMembersInjector implements b<ProfileCompletionConnectionsFragment> {
  /**
   * Direct field write; presenter must stay non-private for this to compile.
   */
  public static void injectPresenter(ProfileCompletionConnectionsFragment instance,
      ProfileCompletionConnectionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
