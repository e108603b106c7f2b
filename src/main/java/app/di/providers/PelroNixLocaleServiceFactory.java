/*
 * create and the constructor only hold the module, and get() forwards to the static provider. The
 * null check therefore sits in one place, and both paths go through it.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.com.autosposting.domain.service.LocaleService;

/**
 * Provides the LocaleService binding from provideAutosPriceRules on the held PelroNixProvider,
 * called afresh on every get().
 */
public final class PelroNixLocaleServiceFactory implements Factory<LocaleService> {
    private final PelroNixProvider pelroNixModule;

    public PelroNixLocaleServiceFactory(PelroNixProvider pelroNixModule) {
        this.pelroNixModule = pelroNixModule;
    }

    public static PelroNixLocaleServiceFactory create(PelroNixProvider pelroNixModule) {
        return new PelroNixLocaleServiceFactory(pelroNixModule);
    }

    public static LocaleService provideAutosPriceRules(PelroNixProvider instance) {
        // The binding is not marked nullable, so a null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAutosPriceRules(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocaleService get() {
        return provideAutosPriceRules(pelroNixModule);
    }
}
