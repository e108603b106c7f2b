/*
 * Provides the GeocodeLocationRepositiory binding. get() asks contextProvider for a Context and
 * passes it, with the held ServiceModule, to provideGeocodeLocationRepository. That method asks
 * the module to build the repository and fails fast on null.
 */
package app.di.providers;

import android.content.Context;

import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeocodeLocationRepositoryFactory implements Factory<GeocodeLocationRepositiory> {

    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    public GeocodeLocationRepositoryFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static GeocodeLocationRepositoryFactory create(ServiceModule module,
            Provider<Context> contextProvider) {
        return new GeocodeLocationRepositoryFactory(module, contextProvider);
    }

    /**
     * Calls createGeocodeLocationRepository once per invocation, so repeated get() calls mean
     * separate module calls. A null result throws NullPointerException with the message shown.
     */
    public static GeocodeLocationRepositiory provideGeocodeLocationRepository(ServiceModule module,
            Context context) {
        return Preconditions.checkNotNull(module.createGeocodeLocationRepository(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GeocodeLocationRepositiory get() {
        return provideGeocodeLocationRepository(module, contextProvider.get());
    }
}
