/*
 * Exposes a FavouritesDataRepository as the FavouritesRepository interface. get() obtains the
 * implementation from its provider, and provideFavouritesRepository passes it to the module's
 * bindFavouritesRepository. That same object is then returned under the interface type, so no
 * separate instance is created here.
 */
package app.di.providers;

import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavouritesRepositoryFactory implements Factory<FavouritesRepository> {
    private final AppModule module;
    private final Provider<FavouritesDataRepository> favouritesDataRepository;

    public FavouritesRepositoryFactory(AppModule module, Provider<FavouritesDataRepository> favouritesDataRepository) {
        this.module = module;
        this.favouritesDataRepository = favouritesDataRepository;
    }

    public static FavouritesRepositoryFactory create(AppModule module, Provider<FavouritesDataRepository> favouritesDataRepository) {
        return new FavouritesRepositoryFactory(module, favouritesDataRepository);
    }

    public static FavouritesRepository provideFavouritesRepository(AppModule module, FavouritesDataRepository repository) {
        // The binding's result is not used; the implementation itself is returned.
        module.bindFavouritesRepository(repository);
        // The null check applies to the incoming implementation, not to anything the module
        // returns, and it runs only after bindFavouritesRepository has been called with that
        // value.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (FavouritesRepository) repository;
    }

    @Override
    public FavouritesRepository get() {
        return provideFavouritesRepository(this.module, this.favouritesDataRepository.get());
    }
}
