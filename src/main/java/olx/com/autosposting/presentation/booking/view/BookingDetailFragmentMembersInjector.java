/*
 * Assigns a MapViewModelFactory to the viewModelFactory field of the pelronix
 * BookingDetailFragment. injectNavigator is the only setter, and it stores the argument unchanged.
 */
package olx.com.autosposting.presentation.booking.view;

import olx.com.pelronix.presentation.booking.view.BookingDetailFragment;
import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

public final class BookingDetailFragmentMembersInjector {
  public static void injectNavigator(BookingDetailFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
