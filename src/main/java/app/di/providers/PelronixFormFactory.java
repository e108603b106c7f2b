/*
 * Wraps one module call in the Factory interface, so a component can obtain a PhoneNumberService
 * with no other inputs.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.autosposting.domain.tracking.PhoneNumberService;

/**
 * Provides the PhoneNumberService binding from provideAutosImageStore on the held
 * PelroNixProvider, called once per get().
 */
public final class PelronixFormFactory implements Factory<PhoneNumberService> {
    /**
     * Set at construction and reused by every get(). This class keeps no copy of any returned
     * service.
     */
    private final PelroNixProvider pelronixModule;

    public PelronixFormFactory(PelroNixProvider pelronixModule) {
        this.pelronixModule = pelronixModule;
    }

    public static PelronixFormFactory createFactory(PelroNixProvider pelronixModule) {
        return new PelronixFormFactory(pelronixModule);
    }

    public static PhoneNumberService providePelronixForm(PelroNixProvider instance) {
        // A null from provideAutosImageStore throws NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(instance.provideAutosImageStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PhoneNumberService get() {
        return providePelronixForm(pelronixModule);
    }
}
