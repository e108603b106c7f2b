/*
 * Assigns the given MapViewModelFactory to a UserConsentConfirmationFragment's
 * panameraViewModelFactory. Because the fragment is imported from another package, that field must
 * be public for this to compile.
 */
package olx.com.autosposting.presentation.inspection.view;

import olx.com.pelronix.presentation.inspection.view.UserConsentConfirmationFragment;
import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

public final class UserConsentConfirmationFragmentMembersInjector {

  public static void injectDependencies(
      UserConsentConfirmationFragment instance,
      MapViewModelFactory autoPostingViewModelFactory) {
    instance.panameraViewModelFactory = autoPostingViewModelFactory;
  }
}
