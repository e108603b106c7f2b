/*
 * Exposes the injected PhotoNetwork as PhotoRepository: AppModule.bindPhotoRepository is called
 * with it, and the same network object is returned after a null check.
 */
package app.di.providers;

import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork;
import olx.com.delorean.domain.repository.PhotoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhotoRepositoryFactory implements Factory<PhotoRepository> {
  private final AppModule module;

  private final Provider<PhotoNetwork> networkProvider;

  public PhotoRepositoryFactory(AppModule module, Provider<PhotoNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static PhotoRepositoryFactory create(AppModule module, Provider<PhotoNetwork> networkProvider) {
    return new PhotoRepositoryFactory(module, networkProvider);
  }

  /**
   * The bind call happens before the check and its result is dropped, so a null PhotoNetwork still
   * reaches the module and then throws NullPointerException.
   */
  public static PhotoRepository providePhotoRepository(AppModule module, PhotoNetwork networkProvider) {
    module.bindPhotoRepository(networkProvider);
    return Preconditions.checkNotNull(networkProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhotoRepository get() {
    // The network is requested once per call; reuse depends on its provider's scope.
    return providePhotoRepository(module, networkProvider.get());
  }

}
