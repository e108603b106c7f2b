/*
 * Stores a MapViewModelFactory in the viewModelFactory field of an AutosBookingDeeplinkActivity,
 * through the static method named injectNavigator.
 */
package olx.com.autosposting.presentation;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

public final class AutosBookingDeeplinkActivityMembersInjector {
  public static void injectNavigator(AutosBookingDeeplinkActivity instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
