/*
 * Supplies the DevUserRepository binding from a PreferenceDevRepository. get() takes one from the
 * provider, passes it to the module's bindDevUserRepository without using any result of that call,
 * and returns the same object it passed in.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.com.delorean.data.PreferenceDevRepository;
import olx.com.delorean.domain.repository.DevUserRepository;

public final class DevUserRepositoryFactory implements Factory<DevUserRepository> {
    private final ApplicationModule module;

    private final Provider<PreferenceDevRepository> preferenceDevRepositoryProvider;

    public DevUserRepositoryFactory(ApplicationModule module, Provider<PreferenceDevRepository> preferenceDevRepositoryProvider) {
        this.module = module;
        this.preferenceDevRepositoryProvider = preferenceDevRepositoryProvider;
    }

    public static DevUserRepositoryFactory createFactory(ApplicationModule module, Provider<PreferenceDevRepository> preferenceDevRepositoryProvider) {
        return new DevUserRepositoryFactory(module, preferenceDevRepositoryProvider);
    }

    public static DevUserRepository provideDevUserRepository(ApplicationModule instance, PreferenceDevRepository preferenceDevRepository) {
        // The repository passed in is itself the bound instance.
        instance.bindDevUserRepository(preferenceDevRepository);
        // A null from the provider is passed to bindDevUserRepository first and only then rejected
        // here with a NullPointerException.
        return Preconditions.checkNotNull(preferenceDevRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DevUserRepository get() {
        // The provider is read on each call, so this factory returns whatever instance that
        // provider yields at that moment.
        return provideDevUserRepository(module, preferenceDevRepositoryProvider.get());
    }
}
