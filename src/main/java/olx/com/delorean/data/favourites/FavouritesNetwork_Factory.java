/*
 * Supplies FavouritesNetwork instances, taking the client from the given provider.
 */
package olx.com.delorean.data.favourites;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.delorean.data.net.FavouritesClient;

public final class FavouritesNetwork_Factory implements Factory<FavouritesNetwork> {
    private final Provider<FavouritesClient> clientProvider;

    public FavouritesNetwork_Factory(Provider<FavouritesClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public FavouritesNetwork get() {
        // Each call asks the provider for a client and builds a new FavouritesNetwork, so
        // instances are not shared.
        return newInstance(clientProvider.get());
    }

    /**
     * Only stores the provider; no client is requested until get is called.
     */
    public static FavouritesNetwork_Factory create(Provider<FavouritesClient> clientProvider) {
        return new FavouritesNetwork_Factory(clientProvider);
    }

    public static FavouritesNetwork newInstance(FavouritesClient client) {
        return new FavouritesNetwork(client);
    }
}
