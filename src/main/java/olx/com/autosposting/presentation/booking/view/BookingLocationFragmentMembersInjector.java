/*
 * Writes the given MapViewModelFactory into the viewModelFactory field of a
 * BookingLocationFragment, through the static injectNavigator method.
 */
package olx.com.autosposting.presentation.booking.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

public final class BookingLocationFragmentMembersInjector {
  public static void injectNavigator(BookingLocationFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
