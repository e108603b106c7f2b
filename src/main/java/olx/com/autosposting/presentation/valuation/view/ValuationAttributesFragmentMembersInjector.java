/*
 * Stores a MapViewModelFactory in ValuationAttributesFragment's viewModelFactory field. The
 * fragment comes from another package, so the field has to be public.
 */
package olx.com.autosposting.presentation.valuation.view;

import olx.com.pelronix.presentation.valuation.view.ValuationAttributesFragment;
import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

public final class ValuationAttributesFragmentMembersInjector {

  public static void injectDependencies(
      ValuationAttributesFragment instance, MapViewModelFactory autoPostingViewModelFactory) {
    instance.viewModelFactory = autoPostingViewModelFactory;
  }
}
