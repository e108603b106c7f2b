package olx.com.autosposting.presentation.booking.view.homeinspection;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

/**
 * Two independent setters. The navigator goes into autoPostingNavigation, and the fields must
 * be visible from the homeinspection package.
 */
public final class HomeInspectionLocationFragmentMembersInjector {
  public static void injectNavigator(HomeInspectionLocationFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAutoPostingNavigator(HomeInspectionLocationFragment instance,
      AutoPostingNavigator autoPostingIntentFactory) {
    instance.autoPostingNavigation = autoPostingIntentFactory;
  }
}
