/*
 * Despite the V2 name, the setter takes the same pelronix BookingDateTimeSelectionFragment as the
 * other injector and writes its viewModelFactory field the same way.
 */
package olx.com.autosposting.presentation.booking.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.pelronix.presentation.booking.view.BookingDateTimeSelectionFragment;

public final class BookingDateTimeSelectionFragmentV2MembersInjector {
  public static void injectNavigator(BookingDateTimeSelectionFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
