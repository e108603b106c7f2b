/*
 * Writes dependencies into a PricePredictionSuccessFragment through two overloads. One sets
 * viewModelFactory to a MapViewModelFactory and the other sets autoPostingNavigation to an
 * AutoPostingNavigator.
 */
package olx.com.autosposting.presentation.valuation.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

public final class PricePredictionSuccessFragmentV2MembersInjector {

  public static void injectDependencies(
      PricePredictionSuccessFragment instance, MapViewModelFactory autoPostingViewModelFactory) {
    instance.viewModelFactory = autoPostingViewModelFactory;
  }

  /**
   * Overload resolution depends on the second argument's static type, so an untyped null here is
   * ambiguous and will not compile.
   */
  public static void injectDependencies(
      PricePredictionSuccessFragment instance, AutoPostingNavigator autoPostingNavigation) {
    instance.autoPostingNavigation = autoPostingNavigation;
  }
}
