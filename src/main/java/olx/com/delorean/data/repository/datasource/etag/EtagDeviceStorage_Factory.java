/*
 * Dagger Factory for EtagDeviceStorage. get asks the provider for a LegacyEtagRepository and wraps
 * it in a new EtagDeviceStorage, so every call yields a new storage object.
 */
package olx.com.delorean.data.repository.datasource.etag;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.delorean.data.database.LegacyEtagRepository;

public final class EtagDeviceStorage_Factory implements Factory<EtagDeviceStorage> {
    private final Provider<LegacyEtagRepository> legacyEtagRepositoryProvider;

    public EtagDeviceStorage_Factory(Provider<LegacyEtagRepository> legacyEtagRepositoryProvider) {
        this.legacyEtagRepositoryProvider = legacyEtagRepositoryProvider;
    }

    @Override
    public EtagDeviceStorage get() {
        return newInstance(legacyEtagRepositoryProvider.get());
    }

    /**
     * create only stores the provider; the repository is requested later, on each get.
     */
    public static EtagDeviceStorage_Factory create(Provider<LegacyEtagRepository> legacyEtagRepositoryProvider) {
        return new EtagDeviceStorage_Factory(legacyEtagRepositoryProvider);
    }

    public static EtagDeviceStorage newInstance(LegacyEtagRepository legacyEtagRepository) {
        return new EtagDeviceStorage(legacyEtagRepository);
    }
}
