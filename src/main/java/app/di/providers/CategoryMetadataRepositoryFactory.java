/*
 * Binds CategoryMetadataRepository to a CategoryMetadataMemCache instance. get() obtains the cache
 * from its provider, and provideCategoryMetadataRepository returns that same cache object as the
 * repository.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;

public final class CategoryMetadataRepositoryFactory implements Factory<CategoryMetadataRepository> {
    private final ServiceModule module;
    private final Provider<CategoryMetadataMemCache> cacheProvider;

    public CategoryMetadataRepositoryFactory(ServiceModule module,
                                             Provider<CategoryMetadataMemCache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public CategoryMetadataRepository get() {
        return provideCategoryMetadataRepository(module, cacheProvider.get());
    }

    public static CategoryMetadataRepositoryFactory create(ServiceModule module,
                                                           Provider<CategoryMetadataMemCache> cacheProvider) {
        return new CategoryMetadataRepositoryFactory(module, cacheProvider);
    }

    public static CategoryMetadataRepository provideCategoryMetadataRepository(
            ServiceModule instance,
            CategoryMetadataMemCache categoryMetadataMemCache) {
        // The module's bind method is called only for its effect. Its return value is ignored, and
        // the cache passed in is what gets returned.
        instance.bindCategoryMetadataRepository(categoryMetadataMemCache);
        // A null cache from the provider triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(categoryMetadataMemCache,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
