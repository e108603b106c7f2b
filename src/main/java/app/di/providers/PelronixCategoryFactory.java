/*
 * Wraps a single module call in the Factory interface, so a component can ask for a
 * LocationApiClient without touching PelroNixProvider. It takes no other inputs.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.autosposting.domain.tracking.LocationApiClient;

/**
 * Provides the LocationApiClient binding from provideAutosLocationStore on the held
 * PelroNixProvider, called afresh on every get().
 */
public final class PelronixCategoryFactory implements Factory<LocationApiClient> {
    private final PelroNixProvider pelronixModule;

    public PelronixCategoryFactory(PelroNixProvider pelronixModule) {
        this.pelronixModule = pelronixModule;
    }

    public static PelronixCategoryFactory createFactory(PelroNixProvider pelronixModule) {
        return new PelronixCategoryFactory(pelronixModule);
    }

    public static LocationApiClient providePelronixCategory(PelroNixProvider instance) {
        // The return type LocationApiClient decides what is bound, and provideAutosLocationStore
        // is its only source. A null from that method throws with this message.
        return Preconditions.checkNotNull(instance.provideAutosLocationStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocationApiClient get() {
        return providePelronixCategory(pelronixModule);
    }
}
