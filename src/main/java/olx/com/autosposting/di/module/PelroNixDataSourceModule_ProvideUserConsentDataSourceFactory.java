/*
 * Exposes UserConsentRepository as the UserConsentDataSource binding. get() draws a repository
 * from the provider on each call and hands it to provideUserConsentSource. That method calls the
 * module's provideUserConsentDataSource, discards its result, and returns the repository it
 * received. No state is shared between calls beyond the module and provider set in the
 * constructor.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.pelronix.data.consent.UserConsentRepository;
import olx.com.autosposting.domain.userconsent.source.UserConsentDataSource;

public final class PelroNixDataSourceModule_ProvideUserConsentDataSourceFactory implements Factory<UserConsentDataSource> {

    private final PelroNixDataSourceModule module;
    private final Provider<UserConsentRepository> provider;

    public PelroNixDataSourceModule_ProvideUserConsentDataSourceFactory(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<UserConsentRepository> provider) {
        this.module = pelroNixDataSourceModule;
        this.provider = provider;
    }

    @Override
    public UserConsentDataSource get() {
        return provideUserConsentSource(this.module, this.provider.get());
    }

    public static PelroNixDataSourceModule_ProvideUserConsentDataSourceFactory create(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<UserConsentRepository> provider) {
        return new PelroNixDataSourceModule_ProvideUserConsentDataSourceFactory(pelroNixDataSourceModule, provider);
    }

    /**
     * Static entry for callers that already hold a repository. A null one produces
     * NullPointerException after the module call instead of a return.
     */
    public static UserConsentDataSource provideUserConsentSource(PelroNixDataSourceModule pelroNixDataSourceModule, UserConsentRepository userConsentRepository) {
        pelroNixDataSourceModule.provideUserConsentDataSource(userConsentRepository);
        Preconditions.checkNotNull(userConsentRepository, "Cannot return null from a non-@Nullable @Provides method");
        return userConsentRepository;
    }
}
