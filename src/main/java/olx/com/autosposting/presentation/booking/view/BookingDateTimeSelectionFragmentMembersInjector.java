/*
 * Sets the viewModelFactory field of the pelronix BookingDateTimeSelectionFragment to the given
 * MapViewModelFactory, storing the value exactly as passed, null included.
 */
package olx.com.autosposting.presentation.booking.view;

import app.viewmodel.MapViewModelFactory;
import olx.com.pelronix.presentation.booking.view.BookingDateTimeSelectionFragment;
import dagger.MembersInjector;

public final class BookingDateTimeSelectionFragmentMembersInjector {
  public static void injectNavigator(BookingDateTimeSelectionFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
