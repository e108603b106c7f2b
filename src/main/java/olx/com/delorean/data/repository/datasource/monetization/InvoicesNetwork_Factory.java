/*
 * Dagger Factory for InvoicesNetwork. Each get requests an InvoicesClient from the provider and
 * returns a new InvoicesNetwork around it; the static methods build the factory or the network
 * directly.
 */
package olx.com.delorean.data.repository.datasource.monetization;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.delorean.data.net.InvoicesClient;

public final class InvoicesNetwork_Factory implements Factory<InvoicesNetwork> {
    private final Provider<InvoicesClient> clientProvider;

    public InvoicesNetwork_Factory(Provider<InvoicesClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public InvoicesNetwork get() {
        return newInstance(clientProvider.get());
    }

    public static InvoicesNetwork_Factory create(Provider<InvoicesClient> clientProvider) {
        return new InvoicesNetwork_Factory(clientProvider);
    }

    public static InvoicesNetwork newInstance(InvoicesClient client) {
        return new InvoicesNetwork(client);
    }
}
