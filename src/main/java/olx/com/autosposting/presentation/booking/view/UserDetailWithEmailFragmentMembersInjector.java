/*
 * Injects two fields of the pelronix UserDetailWithEmailFragment. injectNavigator sets
 * viewModelFactory from a MapViewModelFactory, and injectAutoPostingNavigator stores an
 * AutoPostingNavigator in the field named autoPostingIntentFactory. The setters are independent,
 * so either may run first.
 */
package olx.com.autosposting.presentation.booking.view;

import olx.com.pelronix.presentation.booking.view.UserDetailWithEmailFragment;
import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

public final class UserDetailWithEmailFragmentMembersInjector {
  public static void injectNavigator(UserDetailWithEmailFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAutoPostingNavigator(UserDetailWithEmailFragment instance,
      AutoPostingNavigator autoPostingIntentFactory) {
    instance.autoPostingIntentFactory = autoPostingIntentFactory;
  }
}
