package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.autosposting.domain.contract.LocaleService;

/**
 * Provides the LocaleService binding from provideAutosPriceRules on the held PelroNixProvider,
 * called once per get().
 */
public final class PelronixSettingsFactory implements Factory<LocaleService> {
    private final PelroNixProvider pelronixModule;

    public PelronixSettingsFactory(PelroNixProvider pelronixModule) {
        this.pelronixModule = pelronixModule;
    }

    public static PelronixSettingsFactory createFactory(PelroNixProvider pelronixModule) {
        return new PelronixSettingsFactory(pelronixModule);
    }

    public static LocaleService providePelronixSettings(PelroNixProvider instance) {
        // A null result throws NullPointerException instead of being injected.
        return Preconditions.checkNotNull(instance.provideAutosPriceRules(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocaleService get() {
        return providePelronixSettings(pelronixModule);
    }
}
