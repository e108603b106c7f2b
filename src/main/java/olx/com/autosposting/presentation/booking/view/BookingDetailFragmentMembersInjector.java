package olx.com.autosposting.presentation.booking.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

/**
 * Writes viewModelFactory onto the fragment. The field must stay visible to this package.
 */
public final class BookingDetailFragmentMembersInjector implements MembersInjector<BookingDetailFragment> {
  public static void injectNavigator(BookingDetailFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
