/*
 * Assigns a MapViewModelFactory to the viewModelFactory field of
 * ProgressiveAttributeValueFragment. That class is imported from another package, so the field
 * must be public.
 */
package olx.com.autosposting.presentation.valuation.view;

import olx.com.pelronix.presentation.valuation.view.ProgressiveAttributeValueFragment;
import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

public final class ProgressiveAttributeValueFragmentMembersInjector {

  public static void injectDependencies(
      ProgressiveAttributeValueFragment instance, MapViewModelFactory autoPostingViewModelFactory) {
    instance.viewModelFactory = autoPostingViewModelFactory;
  }
}
