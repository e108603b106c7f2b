/*
 * Builds the Favourites object from a FavouritesRepository via the module's createFavourites, once
 * per get() call.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import olx.com.delorean.domain.model.ads.favourites.Favourites;
import olx.com.delorean.domain.repository.FavouritesRepository;

public final class FavouritesFactory implements Factory<Favourites> {
  private final AppModule module;

  private final Provider<FavouritesRepository> repositoryProvider;

  public FavouritesFactory(AppModule module, Provider<FavouritesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static FavouritesFactory create(AppModule module,
      Provider<FavouritesRepository> repositoryProvider) {
    return new FavouritesFactory(module, repositoryProvider);
  }

  /**
   * Unlike the bind-style factories, the result here is whatever createFavourites returns, not the
   * repository passed in. A null return throws NullPointerException with the given message instead
   * of reaching the caller.
   */
  public static Favourites provideFavourites(AppModule instance,
      FavouritesRepository repository) {
    return Preconditions.checkNotNull(instance.createFavourites(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Favourites get() {
    return provideFavourites(module, repositoryProvider.get());
  }
}
