/*
 * Writes the given MapViewModelFactory straight into the fragment's viewModelFactory field. The
 * fragment is in another package, so that field must be public for this assignment to compile.
 */
package olx.com.autosposting.presentation.bookingwidget;



import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.pelronix.presentation.bookingwidget.AutosBookingWidgetFragment;
public final class AutosBookingWidgetFragmentMembersInjector {
  public static void injectTracker(AutosBookingWidgetFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
