/*
 * Supplies a LocationProvider by taking a LocationChecker from the provider and returning that
 * same object cast to LocationProvider. The module's provideLocationUtils is called with the
 * checker first, and its result, if any, is dropped. Each get() repeats the provider lookup.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.LocationUtilsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.utility.LocationChecker;
import olx.com.pelronix.utility.LocationProvider;

public final class LocationUtilsModule_ProvideLocationUtilsFactory implements Factory<LocationProvider> {

    private final LocationUtilsModule module;
    private final Provider<LocationChecker> provider;

    public LocationUtilsModule_ProvideLocationUtilsFactory(LocationUtilsModule locationUtilsModule, Provider<LocationChecker> provider) {
        this.module = locationUtilsModule;
        this.provider = provider;
    }

    @Override
    public LocationProvider get() {
        return provideUtility(this.module, this.provider.get());
    }

    public static LocationUtilsModule_ProvideLocationUtilsFactory create(LocationUtilsModule locationUtilsModule, Provider<LocationChecker> provider) {
        return new LocationUtilsModule_ProvideLocationUtilsFactory(locationUtilsModule, provider);
    }

    public static LocationProvider provideUtility(LocationUtilsModule locationUtilsModule, LocationChecker locationChecker) {
        locationUtilsModule.provideLocationUtils(locationChecker);
        Preconditions.checkNotNull(locationChecker, "Cannot return null from a non-@Nullable @Provides method");
        // The cast succeeds only when the checker's runtime class also implements
        // LocationProvider; otherwise ClassCastException is thrown here.
        return (LocationProvider) locationChecker;
    }
}
