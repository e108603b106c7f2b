/*
 * Matches the non-V2 injector: both setters take the same InspectionCenterListFragment type and
 * write viewModelFactory and autoPostingNavigation respectively. Each works independently of the
 * other, in any order.
 */
package olx.com.autosposting.presentation.booking.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

public final class InspectionCenterListFragmentV2MembersInjector {
  public static void injectNavigator(InspectionCenterListFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAutoPostingNavigator(InspectionCenterListFragment instance,
      AutoPostingNavigator autoPostingNavigation) {
    instance.autoPostingNavigation = autoPostingNavigation;
  }
}
