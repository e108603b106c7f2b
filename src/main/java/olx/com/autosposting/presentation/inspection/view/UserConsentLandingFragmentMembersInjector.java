/*
 * Assigns the given MapViewModelFactory to a UserConsentLandingFragment's viewModelFactory field,
 * which must be visible within this package.
 */
package olx.com.autosposting.presentation.inspection.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

public final class UserConsentLandingFragmentMembersInjector {

  public static void injectDependencies(
      UserConsentLandingFragment instance, MapViewModelFactory autoPostingViewModelFactory) {
    instance.viewModelFactory = autoPostingViewModelFactory;
  }
}
