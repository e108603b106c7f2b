/*
 * Wraps a MonetizationClient from its provider into a MonetizationRepository through
 * AppModule.createMonetizationRepository, throwing a NullPointerException if the module returns
 * null. get() calls the provider and the module afresh each time, so the provider and module
 * decide whether the client or repository is shared, not this class.
 */
package app.di.providers;

import olx.com.delorean.data.net.MonetizationClient;
import olx.com.delorean.domain.repository.MonetizationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MonetizationRepositoryFactory implements Factory<MonetizationRepository> {
    private final AppModule module;

    private final Provider<MonetizationClient> clientProvider;

    public MonetizationRepositoryFactory(AppModule module,
            Provider<MonetizationClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static MonetizationRepositoryFactory create(AppModule module,
            Provider<MonetizationClient> clientProvider) {
        return new MonetizationRepositoryFactory(module, clientProvider);
    }

    public static MonetizationRepository provideMonetizationRepository(AppModule instance,
            MonetizationClient monetizationClient) {
        // Unlike the bind-style factories in this package, the module's return value is what gets
        // provided, not the client passed in.
        return Preconditions.checkNotNull(instance.createMonetizationRepository(monetizationClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public MonetizationRepository get() {
        return provideMonetizationRepository(module, clientProvider.get());
    }

}
