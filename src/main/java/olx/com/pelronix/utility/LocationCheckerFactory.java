/*
 * Dagger factory that builds a LocationChecker from a Context. Each get() asks the provider for a
 * Context and constructs a new LocationChecker, so nothing is cached. create wraps a provider, and
 * newInstance builds a LocationChecker directly from a given Context.
 */
package olx.com.pelronix.utility;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationCheckerFactory implements Factory<LocationChecker> {
    private final Provider<Context> contextProvider;

    public LocationCheckerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static LocationCheckerFactory create(Provider<Context> provider) {
        return new LocationCheckerFactory(provider);
    }

    public static LocationChecker newInstance(Context context) {
        return new LocationChecker(context);
    }

    @Override
    public LocationChecker get() {
        return newInstance(this.contextProvider.get());
    }
}
