/*
 * Writes the given MapViewModelFactory straight into an AutoPostingWebViewFragment's
 * viewModelFactory field; a null argument is stored unchanged.
 */
package olx.com.autosposting.presentation.common.fragment;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;

public final class AutoPostingWebViewFragmentMembersInjector {

  public static void injectDependencies(
      AutoPostingWebViewFragment instance, MapViewModelFactory autoBookingFlowViewModelFactory) {
    instance.viewModelFactory= autoBookingFlowViewModelFactory;
  }
}
