/*
 * Both methods take the pelronix UserDetailWithEmailFragment, not a type named after this
 * injector. Its two setters write viewModelFactory and autoPostingIntentFactory exactly as
 * UserDetailWithEmailFragmentMembersInjector does.
 */
package olx.com.autosposting.presentation.booking.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.pelronix.presentation.booking.view.UserDetailWithEmailFragment;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

public final class UserDetailsFragmentMembersInjector {
  public static void injectNavigator(UserDetailWithEmailFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAutoPostingNavigator(UserDetailWithEmailFragment instance,
      AutoPostingNavigator autoPostingIntentFactory) {
    instance.autoPostingIntentFactory = autoPostingIntentFactory;
  }
}
