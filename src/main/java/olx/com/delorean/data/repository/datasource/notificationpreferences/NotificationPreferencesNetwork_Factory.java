package olx.com.delorean.data.repository.datasource.notificationpreferences;

import g.c.c;

import k.a.a;

import olx.com.delorean.data.net.NotificationPreferencesClient;

/**
 * Builds NotificationPreferencesNetwork from three providers. Each get() asks every provider again
 * and constructs a new instance.
 */
public final class NotificationPreferencesNetwork_Factory implements c<NotificationPreferencesNetwork> {
    private final a<NotificationPreferencesClient> clientProvider;
    private final a<String> appBrandProvider;
    private final a<String> appCountryCodeProvider;

    public NotificationPreferencesNetwork_Factory(a<NotificationPreferencesClient> clientProvider, a<String> appBrandProvider, a<String> appCountryCodeProvider) {
        this.clientProvider = clientProvider;
        this.appBrandProvider = appBrandProvider;
        this.appCountryCodeProvider = appCountryCodeProvider;
    }

    public static NotificationPreferencesNetwork_Factory create(a<NotificationPreferencesClient> clientProvider, a<String> appBrandProvider, a<String> appCountryCodeProvider) {
        return new NotificationPreferencesNetwork_Factory(clientProvider, appBrandProvider, appCountryCodeProvider);
    }

    /**
     * Static path that bypasses the providers. Arguments go to the constructor in the same order:
     * client, brand, country code.
     */
    public static NotificationPreferencesNetwork newInstance(NotificationPreferencesClient client, String appBrand, String appCountryCode) {
        return new NotificationPreferencesNetwork(client,appBrand,appCountryCode);
    }

    @Override
    public NotificationPreferencesNetwork get() {
        return newInstance(clientProvider.get(), appBrandProvider.get(), appCountryCodeProvider.get());
    }
}
