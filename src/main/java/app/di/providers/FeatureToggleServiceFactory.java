/*
 * Exposes the injected FeatureToggleDeviceStorage as FeatureToggleService by calling
 * ApplicationModule.bindFeatureToggleService with it and returning the same storage object.
 */
package app.di.providers;

import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.domain.repository.FeatureToggleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureToggleServiceFactory implements Factory<FeatureToggleService> {
  private final ApplicationModule module;

  private final Provider<FeatureToggleDeviceStorage> storageProvider;

  public FeatureToggleServiceFactory(ApplicationModule module, Provider<FeatureToggleDeviceStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static FeatureToggleServiceFactory create(ApplicationModule module, Provider<FeatureToggleDeviceStorage> storageProvider) {
    return new FeatureToggleServiceFactory(module, storageProvider);
  }

  /**
   * bindFeatureToggleService runs first, even for a null argument, and its result is not used; the
   * null check that follows throws NullPointerException with the given message.
   */
  public static FeatureToggleService provideFeatureToggleService(ApplicationModule module, FeatureToggleDeviceStorage storageProvider) {
    module.bindFeatureToggleService(storageProvider);
    return Preconditions.checkNotNull(storageProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureToggleService get() {
    // The storage is requested once per call; reuse across calls depends on the provider's scope.
    return provideFeatureToggleService(module, storageProvider.get());
  }

}
