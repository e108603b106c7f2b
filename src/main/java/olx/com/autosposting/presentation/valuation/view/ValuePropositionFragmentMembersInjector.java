/*
 * Injects into a ValuePropositionFragment through two overloads. One sets viewModelFactory from a
 * MapViewModelFactory and the other sets autoPostingNavigation from an AutoPostingNavigator.
 */
package olx.com.autosposting.presentation.valuation.view;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

public final class ValuePropositionFragmentMembersInjector {

  public static void injectDependencies(
      ValuePropositionFragment instance, MapViewModelFactory autoPostingViewModelFactory) {
    instance.viewModelFactory = autoPostingViewModelFactory;
  }

  /**
   * The overload is chosen by the second argument's static type, and the two writes can happen in
   * either order.
   */
  public static void injectDependencies(
      ValuePropositionFragment instance, AutoPostingNavigator autoPostingNavigation) {
    instance.autoPostingNavigation = autoPostingNavigation;
  }
}
