/*
 * Supplies LocationResourcesRepository by asking ApplicationModule for it, which reads it from
 * ServiceLocator on each call. A null from the locator surfaces here as a NullPointerException
 * carrying the message below.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;

import dagger.internal.Factory;

public final class ProvideLocationResourcesRepositoryFactory implements Factory<LocationResourcesRepository> {
  private final ApplicationModule module;

  public ProvideLocationResourcesRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationResourcesRepository get() {
    // No providers are involved; the module alone decides the result, so each get() returns what
    // the locator holds at that moment.
    return provideLocationResourcesRepository(module);
  }

  public static ProvideLocationResourcesRepositoryFactory create(ApplicationModule module) {
    return new ProvideLocationResourcesRepositoryFactory(module);
  }

  public static LocationResourcesRepository provideLocationResourcesRepository(ApplicationModule instance) {
    return checkNotNull(instance.getLocationResourcesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
