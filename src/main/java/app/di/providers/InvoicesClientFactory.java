/*
 * Creates an InvoicesClient through ServiceModule.createInvoicesClient, fed by an ApiClientConfig,
 * a File and an ApiConfigSource. get() asks each provider for a value on every call, in that
 * order, and delegates to the static provide method; create only stores the arguments for later.
 */
package app.di.providers;

import java.io.File;

import olx.com.delorean.data.net.InvoicesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;

public final class InvoicesClientFactory implements Factory<InvoicesClient> {
    private final ServiceModule module;
    private final Provider<ApiClientConfig> searchConfigProvider;
    private final Provider<File> fileProvider;
    private final Provider<ApiConfigSource> clientConfigProvider;

    public InvoicesClientFactory(ServiceModule module, Provider<ApiClientConfig> searchConfigProvider,
                                 Provider<File> fileProvider, Provider<ApiConfigSource> clientConfigProvider) {
        this.module = module;
        this.searchConfigProvider = searchConfigProvider;
        this.fileProvider = fileProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public InvoicesClient get() {
        // Each get() call invokes createInvoicesClient again, because this factory keeps no
        // earlier result.
        return provideInvoicesClient(module, searchConfigProvider.get(), fileProvider.get(), clientConfigProvider.get());
    }

    public static InvoicesClientFactory create(ServiceModule module, Provider<ApiClientConfig> searchConfigProvider,
                                               Provider<File> fileProvider, Provider<ApiConfigSource> clientConfigProvider) {
        return new InvoicesClientFactory(module, searchConfigProvider, fileProvider, clientConfigProvider);
    }

    public static InvoicesClient provideInvoicesClient(ServiceModule instance, ApiClientConfig searchConfig,
                                                       File file, ApiConfigSource apiConfigSource) {
        // The module must return a non-null client; null raises a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.createInvoicesClient(searchConfig, file, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
