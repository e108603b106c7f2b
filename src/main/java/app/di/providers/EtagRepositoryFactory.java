/*
 * Exposes the injected EtagDeviceStorage as ETagRepository: AppModule.bindETagRepository is called
 * with it, and the storage object itself is returned once checked for null.
 */
package app.di.providers;

import olx.com.delorean.data.repository.datasource.etag.EtagDeviceStorage;
import olx.com.delorean.domain.repository.ETagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EtagRepositoryFactory implements Factory<ETagRepository> {
  private final AppModule module;

  private final Provider<EtagDeviceStorage> storageProvider;

  public EtagRepositoryFactory(AppModule module, Provider<EtagDeviceStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static EtagRepositoryFactory create(AppModule module, Provider<EtagDeviceStorage> storageProvider) {
    return new EtagRepositoryFactory(module, storageProvider);
  }

  /**
   * Because the storage is returned directly, users of ETagRepository reach the same
   * EtagDeviceStorage instance the provider supplied; a null storage throws NullPointerException
   * after the bind call has already run.
   */
  public static ETagRepository provideEtagRepository(AppModule module, EtagDeviceStorage storageProvider) {
    module.bindETagRepository(storageProvider);
    return Preconditions.checkNotNull(storageProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ETagRepository get() {
    return provideEtagRepository(module, storageProvider.get());
  }

}
