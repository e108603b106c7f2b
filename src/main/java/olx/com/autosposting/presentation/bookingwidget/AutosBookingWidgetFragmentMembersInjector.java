package olx.com.autosposting.presentation.bookingwidget;



import dagger.MembersInjector;
public final class AutosBookingWidgetFragmentMembersInjector implements
    MembersInjector<AutosBookingWidgetFragment> {
  /**
   * Writes the fragment's field directly, so that field must stay visible within this package.
   */
  public static void injectTracker(AutosBookingWidgetFragment instance,
      n.a.b.a viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
