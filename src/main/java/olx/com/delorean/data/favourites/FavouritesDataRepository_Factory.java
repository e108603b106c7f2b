/*
 * Factory that builds FavouritesDataRepository from a network provider and a device-storage
 * provider, with static create and newInstance helpers for callers that already hold providers or
 * instances.
 */
package olx.com.delorean.data.favourites;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesDataRepository_Factory implements Factory<FavouritesDataRepository> {
    private final Provider<FavouritesNetwork> netProvider;

    private final Provider<FavouritesDeviceStorage> dsProvider;

    public FavouritesDataRepository_Factory(Provider<FavouritesNetwork> netProvider,
            Provider<FavouritesDeviceStorage> dsProvider) {
        this.netProvider = netProvider;
        this.dsProvider = dsProvider;
    }

    @Override
    public FavouritesDataRepository get() {
        // Both providers are queried on every get, so each call returns a new repository built
        // from whatever instances they supply.
        return newInstance(netProvider.get(), dsProvider.get());
    }

    public static FavouritesDataRepository_Factory create(Provider<FavouritesNetwork> netProvider,
            Provider<FavouritesDeviceStorage> dsProvider) {
        return new FavouritesDataRepository_Factory(netProvider, dsProvider);
    }

    public static FavouritesDataRepository newInstance(FavouritesNetwork net,
            FavouritesDeviceStorage ds) {
        return new FavouritesDataRepository(net, ds);
    }
}
