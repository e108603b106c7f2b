/*
 * Provides PricePredictionRepository as the PricePredictionNetwork instance from its provider,
 * using ServiceModule rather than ApplicationModule. The static provide method calls
 * bindPricePredictionRepository for its effect, ignores what it returns and returns the network
 * itself.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.price_prediction.PricePredictionNetwork;
import olx.com.delorean.domain.repository.PricePredictionRepository;

public final class PricePredictionRepositoryFactory implements Factory<PricePredictionRepository> {
    private final ServiceModule module;
    private final Provider<PricePredictionNetwork> networkProvider;

    public PricePredictionRepositoryFactory(ServiceModule module, Provider<PricePredictionNetwork> networkProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
    }

    @Override
    public PricePredictionRepository get() {
        // The network provider is queried on every call, because this factory keeps no instance
        // between calls.
        return providePricePredictionRepository(module, networkProvider.get());
    }

    public static PricePredictionRepositoryFactory create(ServiceModule module, Provider<PricePredictionNetwork> networkProvider) {
        return new PricePredictionRepositoryFactory(module, networkProvider);
    }

    public static PricePredictionRepository providePricePredictionRepository(ServiceModule instance, PricePredictionNetwork network) {
        instance.bindPricePredictionRepository(network);
        // A null from the provider fails here with a NullPointerException and this message.
        return Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
    }
}
