/*
 * Provides InvoicesRepository as the InvoicesNetwork instance obtained from its provider. The
 * static provide method hands the network to bindInvoicesRepository, discards that result and
 * returns the network itself after checking that it is not null.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork;
import olx.com.delorean.domain.repository.InvoicesRepository;

public final class InvoicesRepositoryFactory implements Factory<InvoicesRepository> {
    private final ServiceModule module;
    private final Provider<InvoicesNetwork> networkProvider;

    public InvoicesRepositoryFactory(ServiceModule module, Provider<InvoicesNetwork> networkProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
    }

    @Override
    public InvoicesRepository get() {
        // The network is fetched on every get() call, so whether instances are shared depends on
        // how its provider is bound.
        return provideInvoicesRepository(module, networkProvider.get());
    }

    public static InvoicesRepositoryFactory create(ServiceModule module, Provider<InvoicesNetwork> networkProvider) {
        return new InvoicesRepositoryFactory(module, networkProvider);
    }

    public static InvoicesRepository provideInvoicesRepository(ServiceModule instance, InvoicesNetwork network) {
        instance.bindInvoicesRepository(network);
        return Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
    }
}
