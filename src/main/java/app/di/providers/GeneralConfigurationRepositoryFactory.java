/*
 * Supplies the GeneralConfigurationRepository binding by returning the GeneralConfigurationNetwork
 * from its provider, after passing it to AppModule.bindGeneralConfigurationRepository. No new
 * object is created here, so each get() returns exactly the object that networkProvider.get()
 * yielded for that call.
 */
package app.di.providers;

import olx.com.delorean.data.repository.datasource.GeneralConfigurationNetwork;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeneralConfigurationRepositoryFactory implements Factory<GeneralConfigurationRepository> {
    private final AppModule module;

    private final Provider<GeneralConfigurationNetwork> networkProvider;

    public GeneralConfigurationRepositoryFactory(AppModule module,
            Provider<GeneralConfigurationNetwork> networkProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
    }

    public static GeneralConfigurationRepositoryFactory create(AppModule module,
            Provider<GeneralConfigurationNetwork> networkProvider) {
        return new GeneralConfigurationRepositoryFactory(module, networkProvider);
    }

    public static GeneralConfigurationRepository provideGeneralConfigurationRepository(
            AppModule instance, GeneralConfigurationNetwork generalConfigurationNetwork) {
        // The module call is kept; the given instance itself is what gets provided.
        instance.bindGeneralConfigurationRepository(generalConfigurationNetwork);
        // The check runs only after the module call, so a null network is passed to
        // bindGeneralConfigurationRepository before the NullPointerException is raised.
        Preconditions.checkNotNull(generalConfigurationNetwork, "Cannot return null from a non-@Nullable @Provides method");
        return generalConfigurationNetwork;
    }

    @Override 
    public GeneralConfigurationRepository get() {
        // Whether repeated get() calls share one object depends entirely on networkProvider.
        return provideGeneralConfigurationRepository(module, networkProvider.get());
    }

}
