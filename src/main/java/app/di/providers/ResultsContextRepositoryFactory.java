/*
 * Supplies the ResultsContextRepository returned by the module's getResultsContextRepository. Each
 * get() calls the static provideResultsContextRepository, which reads from the stored module and
 * does not cache what it gets.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultsContextRepositoryFactory implements Factory<ResultsContextRepository> {
    private final ApplicationModule component;

    public ResultsContextRepositoryFactory(ApplicationModule component) {
        this.component = component;
    }

    public static ResultsContextRepositoryFactory create(ApplicationModule component) {
        return new ResultsContextRepositoryFactory(component);
    }

    public static ResultsContextRepository provideResultsContextRepository(ApplicationModule component) {
        ResultsContextRepository repository = component.getResultsContextRepository();
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null, so get() never returns null.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public ResultsContextRepository get() {
        return provideResultsContextRepository(this.component);
    }
}
