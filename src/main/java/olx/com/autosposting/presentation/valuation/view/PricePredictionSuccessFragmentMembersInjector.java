/*
 * Writes dependencies into a PricePredictionSuccessFragment through two overloads. One stores a
 * MapViewModelFactory in viewModelFactory and the other stores an AutoPostingNavigator in
 * autoPostingNavigation.
 */
package olx.com.autosposting.presentation.valuation.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

public final class PricePredictionSuccessFragmentMembersInjector {

  public static void injectDependencies(
      PricePredictionSuccessFragment instance, MapViewModelFactory autoPostingViewModelFactory) {
    instance.viewModelFactory = autoPostingViewModelFactory;
  }

  /**
   * The second argument's static type selects this overload. A bare null literal would match both
   * overloads and fail to compile.
   */
  public static void injectDependencies(
      PricePredictionSuccessFragment instance, AutoPostingNavigator autoPostingNavigation) {
    instance.autoPostingNavigation = autoPostingNavigation;
  }
}
