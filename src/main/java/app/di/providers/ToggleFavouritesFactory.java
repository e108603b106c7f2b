/*
 * Builds the ToggleFavourites use case from a Favourites object and a MyAccountService through
 * ServiceModule.createToggleFavourites. Both are resolved from providers on each get(), and a null
 * result is rejected.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.com.delorean.domain.model.ads.favourites.Favourites;
import olx.com.delorean.domain.service.MyAccountService;

public final class ToggleFavouritesFactory implements Factory<ToggleFavourites> {
    private final ServiceModule module;

    /**
     * Resolved on every get(), so each new ToggleFavourites receives whatever this provider
     * returns at that time.
     */
    private final Provider<Favourites> favouritesProvider;

    private final Provider<MyAccountService> myAccountServiceProvider;

    public ToggleFavouritesFactory(ServiceModule module, Provider<Favourites> favouritesProvider, Provider<MyAccountService> myAccountServiceProvider) {
        this.module = module;
        this.favouritesProvider = favouritesProvider;
        this.myAccountServiceProvider = myAccountServiceProvider;
    }

    public static ToggleFavouritesFactory createFactory(ServiceModule module, Provider<Favourites> favouritesProvider, Provider<MyAccountService> myAccountServiceProvider) {
        return new ToggleFavouritesFactory(module, favouritesProvider, myAccountServiceProvider);
    }

    public static ToggleFavourites provideToggleFavourites(ServiceModule instance, Favourites favourites, MyAccountService myAccountService) {
        // Only the module's result is null-checked; null Favourites or MyAccountService values are
        // passed through.
        return Preconditions.checkNotNull(instance.createToggleFavourites(favourites, myAccountService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ToggleFavourites get() {
        // Favourites is read before MyAccountService. If the first provider throws, the account
        // service is never requested.
        return provideToggleFavourites(module, favouritesProvider.get(), myAccountServiceProvider.get());
    }
}
