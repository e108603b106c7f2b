/*
 * Supplies GalleryRepository straight from ApplicationModule.getGalleryRepository, with no other
 * inputs.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.delorean.domain.repository.GalleryRepository;

public final class GalleryRepositoryFactory implements Factory<GalleryRepository> {
  /**
   * Uses ApplicationModule, not the AppModule that most other factories here take.
   */
  private final ApplicationModule module;

  public GalleryRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static GalleryRepositoryFactory create(ApplicationModule module) {
    return new GalleryRepositoryFactory(module);
  }

  /**
   * The module is asked on every call, with no caching in this class. A null return turns into
   * NullPointerException carrying the message.
   */
  public static GalleryRepository provideGalleryRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getGalleryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GalleryRepository get() {
    return provideGalleryRepository(module);
  }
}
