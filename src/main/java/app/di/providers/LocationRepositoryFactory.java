/*
 * Makes AndroidLocationRepository serve as the LocationRepository binding by returning the
 * instance from repositoryProvider as is, after passing it to
 * ApplicationModule.bindLocationRepository.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.location.repository_impl.AndroidLocationRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationRepository> {
  private final ApplicationModule module;

  private final Provider<AndroidLocationRepository> repositoryProvider;

  public LocationRepositoryFactory(ApplicationModule module,
      Provider<AndroidLocationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static LocationRepositoryFactory create(ApplicationModule module,
      Provider<AndroidLocationRepository> repositoryProvider) {
    return new LocationRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The bind call's return value is never used, and the argument itself is the result. A null
   * repository therefore fails the check here with NullPointerException instead of escaping to
   * callers.
   */
  public static LocationRepository provideLocationRepository(ApplicationModule instance,
      AndroidLocationRepository repository) {
    instance.bindLocationRepository(repository);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  @Override
  public LocationRepository get() {
    // repositoryProvider is asked once per get().
    return provideLocationRepository(module, repositoryProvider.get());
  }
}
