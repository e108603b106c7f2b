/*
 * Provides UserSelectedPackageRepository as the UserSelectedPackagesStorage instance obtained from
 * its provider. The static provide method hands the storage to bindUserSelectedPackageRepository,
 * discards that result and returns the storage itself after a null check, so the repository and
 * the storage are the same object.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.repository.datasource.monetization.UserSelectedPackagesStorage;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;

public final class UserSelectedPackageRepositoryFactory implements Factory<UserSelectedPackageRepository> {
    private final ServiceModule module;
    private final Provider<UserSelectedPackagesStorage> storageProvider;

    public UserSelectedPackageRepositoryFactory(ServiceModule module, Provider<UserSelectedPackagesStorage> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public UserSelectedPackageRepository get() {
        // The storage is fetched on every get() call, because this factory keeps no instance
        // between calls.
        return provideUserSelectedPackageRepository(module, storageProvider.get());
    }

    public static UserSelectedPackageRepositoryFactory create(ServiceModule module, Provider<UserSelectedPackagesStorage> storageProvider) {
        return new UserSelectedPackageRepositoryFactory(module, storageProvider);
    }

    public static UserSelectedPackageRepository provideUserSelectedPackageRepository(ServiceModule instance, UserSelectedPackagesStorage storage) {
        instance.bindUserSelectedPackageRepository(storage);
        return Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    }
}
