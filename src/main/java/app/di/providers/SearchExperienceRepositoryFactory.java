/*
 * Binds SearchExperienceRepository to SearchExperienceRepositoryImpl. get() pulls the
 * implementation from its provider, and the static provide method returns that same object after
 * passing it to bindSearchExperienceRepository, whose return value is ignored.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.home.SearchExperienceRepositoryImpl;

public final class SearchExperienceRepositoryFactory implements Factory<SearchExperienceRepository> {
    private final ServiceModule module;
    /**
     * Supplies the SearchExperienceRepositoryImpl that becomes the returned repository.
     */
    private final Provider<SearchExperienceRepositoryImpl> homeProvider;

    public SearchExperienceRepositoryFactory(ServiceModule module,
                                             Provider<SearchExperienceRepositoryImpl> homeProvider) {
        this.module = module;
        this.homeProvider = homeProvider;
    }

    @Override
    public SearchExperienceRepository get() {
        return provideSearchExperienceRepository(module, homeProvider.get());
    }

    public static SearchExperienceRepositoryFactory create(ServiceModule module,
                                                           Provider<SearchExperienceRepositoryImpl> homeProvider) {
        return new SearchExperienceRepositoryFactory(module, homeProvider);
    }

    public static SearchExperienceRepository provideSearchExperienceRepository(
            ServiceModule instance, SearchExperienceRepositoryImpl home) {
        instance.bindSearchExperienceRepository(home);
        // A null implementation fails with a NullPointerException and this message instead of
        // reaching callers of the repository.
        return Preconditions.checkNotNull(home,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
