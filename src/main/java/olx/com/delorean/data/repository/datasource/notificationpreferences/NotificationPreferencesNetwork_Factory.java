/*
 * Dagger factory that builds NotificationPreferencesNetwork from three providers. Each call to
 * get() asks every provider for a fresh value and passes the values to the constructor, so each
 * call yields a new instance.
 */
package olx.com.delorean.data.repository.datasource.notificationpreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.net.NotificationPreferencesClient;

public final class NotificationPreferencesNetwork_Factory implements Factory<NotificationPreferencesNetwork> {
    private final Provider<NotificationPreferencesClient> clientProvider;
    private final Provider<String> appBrandProvider;
    private final Provider<String> appCountryCodeProvider;

    public NotificationPreferencesNetwork_Factory(Provider<NotificationPreferencesClient> clientProvider, Provider<String> appBrandProvider, Provider<String> appCountryCodeProvider) {
        this.clientProvider = clientProvider;
        this.appBrandProvider = appBrandProvider;
        this.appCountryCodeProvider = appCountryCodeProvider;
    }

    public static NotificationPreferencesNetwork_Factory create(Provider<NotificationPreferencesClient> clientProvider, Provider<String> appBrandProvider, Provider<String> appCountryCodeProvider) {
        return new NotificationPreferencesNetwork_Factory(clientProvider, appBrandProvider, appCountryCodeProvider);
    }

    /**
     * Static helper used by get(); callers can also use it to build the instance from ready values
     * without providers.
     */
    public static NotificationPreferencesNetwork newInstance(NotificationPreferencesClient client, String appBrand, String appCountryCode) {
        return new NotificationPreferencesNetwork(client,appBrand,appCountryCode);
    }

    @Override
    public NotificationPreferencesNetwork get() {
        // The argument order must match the constructor: client, brand, then country code.
        // Swapping the two String providers would still compile, but the brand and country values
        // would land in each other's fields.
        return newInstance(clientProvider.get(), appBrandProvider.get(), appCountryCodeProvider.get());
    }
}
