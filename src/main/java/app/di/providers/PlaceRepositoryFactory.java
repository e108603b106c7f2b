/*
 * Exposes the injected PlaceDataRepository as PlaceRepository: AppModule.bindPlaceRepository is
 * called with it, and the same object is returned after a null check.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDataRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaceRepositoryFactory implements Factory<PlaceRepository> {
  private final AppModule module;

  private final Provider<PlaceDataRepository> repositoryProvider;

  public PlaceRepositoryFactory(AppModule module, Provider<PlaceDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static PlaceRepositoryFactory create(AppModule module, Provider<PlaceDataRepository> repositoryProvider) {
    return new PlaceRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Callers receive the PlaceDataRepository instance itself, not any value from
   * bindPlaceRepository; because the bind call precedes the check, a null argument reaches the
   * module before NullPointerException is thrown.
   */
  public static PlaceRepository providePlaceRepository(AppModule module, PlaceDataRepository repositoryProvider) {
    module.bindPlaceRepository(repositoryProvider);
    return Preconditions.checkNotNull(repositoryProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlaceRepository get() {
    // One repository is requested from its provider per call.
    return providePlaceRepository(module, repositoryProvider.get());
  }

}
