/*
 * Supplies the RecentViewRepository handed out by the module's getRecentViewRepository. get()
 * forwards to the static provideRecentViewRepository, which needs nothing but the module and
 * stores no result.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentViewRepositoryFactory implements Factory<RecentViewRepository> {
    private final ApplicationModule component;

    public RecentViewRepositoryFactory(ApplicationModule component) {
        this.component = component;
    }

    public static RecentViewRepositoryFactory create(ApplicationModule component) {
        return new RecentViewRepositoryFactory(component);
    }

    public static RecentViewRepository provideRecentViewRepository(ApplicationModule component) {
        RecentViewRepository repository = component.getRecentViewRepository();
        // A null repository from the module is rejected with a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public RecentViewRepository get() {
        return provideRecentViewRepository(this.component);
    }
}
