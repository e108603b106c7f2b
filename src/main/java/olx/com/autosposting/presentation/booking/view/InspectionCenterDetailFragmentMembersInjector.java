/*
 * The static injectNavigator stores a MapViewModelFactory in the viewModelFactory field of an
 * InspectionCenterDetailFragment, without any checks.
 */
package olx.com.autosposting.presentation.booking.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

public final class InspectionCenterDetailFragmentMembersInjector {
  public static void injectNavigator(InspectionCenterDetailFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
