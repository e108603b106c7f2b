/*
 * Builds the FilterConfigurationSource for Dagger from a category metadata repository, a
 * categorization repository and a Context, each held as a Provider. Dagger makes the factory
 * through create() or the constructor and calls get(). get() resolves the three providers and
 * hands the results to newInstance. newInstance is the one place the object is constructed.
 */
package app.metadata.factory;

import android.content.Context;

import app.filter.config.FilterConfigurationSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;

public final class CategoryMetadataServiceFactory implements Factory<FilterConfigurationSource> {
    /**
     * The providers are only stored here; none is asked for a value until get() runs.
     */
    private final Provider<CategoryMetadataRepository> categoryMetadataRepositoryProvider;

    private final Provider<CategorizationRepository> categorizationRepositoryProvider;

    private final Provider<Context> contextProvider;

    public CategoryMetadataServiceFactory(Provider<CategoryMetadataRepository> categoryMetadataRepositoryProvider,
                                          Provider<CategorizationRepository> categorizationRepositoryProvider,
                                          Provider<Context> contextProvider) {
        this.categoryMetadataRepositoryProvider = categoryMetadataRepositoryProvider;
        this.categorizationRepositoryProvider = categorizationRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FilterConfigurationSource get() {
        // The providers are resolved in argument order on every call, and every call constructs a
        // new FilterConfigurationSource. This factory caches nothing, so whether callers share one
        // instance depends only on how it is bound.
        return newInstance(categoryMetadataRepositoryProvider.get(), categorizationRepositoryProvider.get(),
                contextProvider.get());
    }

    /**
     * Same result as the constructor; the static form gives callers one entry point that takes the
     * three providers.
     */
    public static CategoryMetadataServiceFactory create(
            Provider<CategoryMetadataRepository> categoryMetadataRepositoryProvider,
            Provider<CategorizationRepository> categorizationRepositoryProvider,
            Provider<Context> contextProvider) {
        return new CategoryMetadataServiceFactory(categoryMetadataRepositoryProvider, categorizationRepositoryProvider,
                contextProvider);
    }

    /**
     * Builds from values already resolved, for callers that hold them without providers; get()
     * goes through here too, so both paths construct alike.
     */
    public static FilterConfigurationSource newInstance(CategoryMetadataRepository categoryMetadataRepository,
                                                        CategorizationRepository categorizationRepository,
                                                        Context context) {
        return new FilterConfigurationSource(categoryMetadataRepository, categorizationRepository, context);
    }
}
