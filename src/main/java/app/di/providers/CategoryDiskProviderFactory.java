package app.di.providers;

import olx.com.delorean.data.listings.repository.cache.CategoryDiskProvider;
import olx.com.delorean.data.utils.DiskStorageDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.j.f.f_2;
import javax.inject.Provider;

/**
 * Builds a CategoryDiskProvider through ServiceModule on every get(). Both dependencies are
 * fetched from their providers each time.
 */
public final class CategoryDiskProviderFactory implements Factory<CategoryDiskProvider> {
    private final ServiceModule module;
    private final Provider<DiskStorageDataSource> diskStorageProvider;
    private final Provider<f_2> appContextProvider;

    /**
     * appContextProvider supplies f_2. SearchConfigFactory also takes f_2, so a change to how f_2
     * is bound affects both.
     */
    public CategoryDiskProviderFactory(
            ServiceModule module, Provider<DiskStorageDataSource> diskStorageProvider, Provider<f_2> appContextProvider) {
        this.module = module;
        this.diskStorageProvider = diskStorageProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public CategoryDiskProvider get() {
        return provideCategoryDiskProvider(module, diskStorageProvider.get(), appContextProvider.get());
    }

    public static CategoryDiskProviderFactory create(ServiceModule module,
                                                     Provider<DiskStorageDataSource> diskStorageProvider, Provider<f_2> appContextProvider) {
        return new CategoryDiskProviderFactory(module, diskStorageProvider, appContextProvider);
    }

    /**
     * The arguments go in the order diskStorage then appContext, matching
     * createCategoryDiskProvider. A null result throws NullPointerException.
     */
    public static CategoryDiskProvider provideCategoryDiskProvider(ServiceModule instance,
                                                                   DiskStorageDataSource diskStorage, f_2 appContext) {
        return Preconditions.checkNotNull(instance.createCategoryDiskProvider(diskStorage, appContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
