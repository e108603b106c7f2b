/*
 * Dagger Factory for BillingNetwork. It asks its provider for a BillingClient on every get and
 * wraps it in a new BillingNetwork; newInstance does the same from a client given directly.
 */
package olx.com.delorean.data.repository.datasource.monetization;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.delorean.data.net.BillingClient;

public final class BillingNetwork_Factory implements Factory<BillingNetwork> {
    private final Provider<BillingClient> clientProvider;

    public BillingNetwork_Factory(Provider<BillingClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public BillingNetwork get() {
        return newInstance(clientProvider.get());
    }

    public static BillingNetwork_Factory create(Provider<BillingClient> clientProvider) {
        return new BillingNetwork_Factory(clientProvider);
    }

    public static BillingNetwork newInstance(BillingClient client) {
        return new BillingNetwork(client);
    }
}
