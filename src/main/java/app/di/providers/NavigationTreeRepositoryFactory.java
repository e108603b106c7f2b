/*
 * Exposes a CachedNavigationTreeRepo as the NavigationTreeRepository binding. The provide method
 * calls ServiceModule.bindNavigationTreeRepository with the cached repo, then returns that same
 * repo after a null check. Callers therefore get exactly what cachedNavigationTreeRepoProvider
 * produced.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.common.repository_impl.CachedNavigationTreeRepo;
import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationTreeRepositoryFactory implements Factory<NavigationTreeRepository> {
    private final ServiceModule module;

    private final Provider<CachedNavigationTreeRepo> cachedNavigationTreeRepoProvider;

    public NavigationTreeRepositoryFactory(ServiceModule module,
            Provider<CachedNavigationTreeRepo> cachedNavigationTreeRepoProvider) {
        this.module = module;
        this.cachedNavigationTreeRepoProvider = cachedNavigationTreeRepoProvider;
    }

    public static NavigationTreeRepositoryFactory create(ServiceModule module,
            Provider<CachedNavigationTreeRepo> cachedNavigationTreeRepoProvider) {
        return new NavigationTreeRepositoryFactory(module, cachedNavigationTreeRepoProvider);
    }

    /**
     * The value returned is cachedNavigationTreeRepo, so it must implement
     * NavigationTreeRepository. bindNavigationTreeRepository runs before the null check, so it is
     * handed a null repo before NullPointerException is raised here.
     */
    public static NavigationTreeRepository provideNavigationTreeRepository(ServiceModule instance,
            CachedNavigationTreeRepo cachedNavigationTreeRepo) {
        instance.bindNavigationTreeRepository(cachedNavigationTreeRepo);
        return Preconditions.checkNotNull(cachedNavigationTreeRepo,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NavigationTreeRepository get() {
        return provideNavigationTreeRepository(module, cachedNavigationTreeRepoProvider.get());
    }
}
