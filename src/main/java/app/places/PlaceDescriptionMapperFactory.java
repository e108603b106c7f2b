/*
 * Dagger-style factory for PlaceDescriptionMapper that holds a Provider of SelectedMarket and asks
 * it for a market on every get call. Each get therefore builds a new mapper from whatever the
 * provider returns at that moment. create wraps a provider, and createMapper builds a mapper
 * directly from a given SelectedMarket.
 */
package app.places;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlaceDescriptionMapperFactory implements Factory<PlaceDescriptionMapper> {
    private final Provider<SelectedMarket> marketProvider;

    public PlaceDescriptionMapperFactory(Provider<SelectedMarket> marketProvider) {
        this.marketProvider = marketProvider;
    }

    @Override
    public PlaceDescriptionMapper get() {
        return createMapper(marketProvider.get());
    }

    public static PlaceDescriptionMapperFactory create(Provider<SelectedMarket> marketProvider) {
        return new PlaceDescriptionMapperFactory(marketProvider);
    }

    public static PlaceDescriptionMapper createMapper(SelectedMarket selectedMarket) {
        return new PlaceDescriptionMapper(selectedMarket);
    }
}
