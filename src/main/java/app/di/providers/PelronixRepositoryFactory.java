/*
 * Holds only a PelroNixProvider and exposes one of its no-argument methods as a Factory. Provision
 * needs no other bindings, and its only check is the non-null test on the module's return value.
 */
package app.di.providers;

import olx.com.autosposting.domain.tracking.AbTestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The provided type is AbTestService, obtained from the module's providePelroNixUseCase. Each
 * get() calls it again.
 */
public final class PelronixRepositoryFactory implements Factory<AbTestService> {
    private final PelroNixProvider module;

    public PelronixRepositoryFactory(PelroNixProvider module) {
        this.module = module;
    }

    public static PelronixRepositoryFactory create(PelroNixProvider module) {
        return new PelronixRepositoryFactory(module);
    }

    public static AbTestService providePelronixRepository(PelroNixProvider instance) {
        // A null from the module becomes a NullPointerException carrying the @Provides message.
        return Preconditions.checkNotNull(instance.providePelroNixUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public AbTestService get() {
        return providePelronixRepository(module);
    }

}
