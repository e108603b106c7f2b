/*
 * Dagger Factory for PricePredictionNetwork that holds a client Provider. Each get builds a new
 * PricePredictionNetwork, asking the provider for the client at that moment.
 */
package olx.com.delorean.data.price_prediction;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.delorean.data.net.PricePredictionClient;

public final class PricePredictionNetwork_Factory implements Factory<PricePredictionNetwork> {
    private final Provider<PricePredictionClient> clientProvider;

    public PricePredictionNetwork_Factory(Provider<PricePredictionClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public PricePredictionNetwork get() {
        return newInstance(clientProvider.get());
    }

    public static PricePredictionNetwork_Factory create(Provider<PricePredictionClient> clientProvider) {
        return new PricePredictionNetwork_Factory(clientProvider);
    }

    /**
     * Builds the network directly from a client, without going through a provider.
     */
    public static PricePredictionNetwork newInstance(PricePredictionClient client) {
        return new PricePredictionNetwork(client);
    }
}
