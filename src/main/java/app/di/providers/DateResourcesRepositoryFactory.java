/*
 * Exposes a DateResourcesImpl as the DateResourcesRepository. get() takes the instance from its
 * provider, and the static provide method hands it to the module's bind method, then returns it
 * unchanged after a null check.
 */
package app.di.providers;

import olx.com.delorean.domain.repository.DateResourcesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.utils.DateResourcesImpl;

public final class DateResourcesRepositoryFactory implements Factory<DateResourcesRepository> {
    private final ServiceModule module;
    private final Provider<DateResourcesImpl> utilsProvider;

    public DateResourcesRepositoryFactory(ServiceModule module, Provider<DateResourcesImpl> utilsProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public DateResourcesRepository get() {
        return provideDateResourcesRepository(module, utilsProvider.get());
    }

    public static DateResourcesRepositoryFactory create(ServiceModule module, Provider<DateResourcesImpl> utilsProvider) {
        return new DateResourcesRepositoryFactory(module, utilsProvider);
    }

    public static DateResourcesRepository provideDateResourcesRepository(ServiceModule instance, DateResourcesImpl utils) {
        // Whatever bindDateResourcesRepository returns is discarded; the repository callers
        // receive is the utils argument itself.
        instance.bindDateResourcesRepository(utils);
        return Preconditions.checkNotNull(utils, "Cannot return null from a non-@Nullable @Provides method");
    }
}
