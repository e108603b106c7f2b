/*
 * Provides the static setter a Dagger component uses to give LoadingItemDetailsFragmentV2 its
 * view-model factory. The method writes the fragment's field directly, so that field must be
 * reachable from this package.
 */
package olx.com.delorean.fragments.details;

import dagger.MembersInjector;

import app.viewmodel.MapViewModelFactory;

public final class LoadingItemDetailsFragmentV2_MembersInjector implements MembersInjector<LoadingItemDetailsFragmentV2> {
  @Override
  public void injectMembers(LoadingItemDetailsFragmentV2 instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectViewModelsProviderFactory(LoadingItemDetailsFragmentV2 instance,
      MapViewModelFactory viewModelsProviderFactory) {
    instance.viewModelsProviderFactory = viewModelsProviderFactory;
  }
}
