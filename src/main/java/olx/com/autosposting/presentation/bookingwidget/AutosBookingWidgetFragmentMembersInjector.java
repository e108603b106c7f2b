package olx.com.autosposting.presentation.bookingwidget;

import g.b;

public final class AutosBookingWidgetFragmentMembersInjector implements
    b<AutosBookingWidgetFragment> {
  /**
   * Writes the fragment's field directly, so that field must stay visible within this package.
   */
  public static void injectTracker(AutosBookingWidgetFragment instance,
      n.a.b.a viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
