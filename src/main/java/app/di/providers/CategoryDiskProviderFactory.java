/*
 * Produces a CategoryDiskProvider from a DiskStorageDataSource and a Gson instance via
 * ServiceModule.createCategoryDiskProvider. get() reads both providers on every call and routes
 * them through the static provide method, so either path gives the same result.
 */
package app.di.providers;

import olx.com.delorean.data.listings.repository.cache.CategoryDiskProvider;
import olx.com.delorean.data.utils.DiskStorageDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class CategoryDiskProviderFactory implements Factory<CategoryDiskProvider> {
    private final ServiceModule module;
    private final Provider<DiskStorageDataSource> diskStorageProvider;
    /**
     * Despite its name this holds the Gson provider, and its value is passed as the second
     * argument to createCategoryDiskProvider.
     */
    private final Provider<Gson> appContextProvider;

    /**
     * appContextProvider supplies Gson. SearchConfigFactory also takes Gson, so a change to how Gson
     * is bound affects both.
     */
    public CategoryDiskProviderFactory(
            ServiceModule module, Provider<DiskStorageDataSource> diskStorageProvider, Provider<Gson> appContextProvider) {
        this.module = module;
        this.diskStorageProvider = diskStorageProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public CategoryDiskProvider get() {
        return provideCategoryDiskProvider(module, diskStorageProvider.get(), appContextProvider.get());
    }

    public static CategoryDiskProviderFactory create(ServiceModule module,
                                                     Provider<DiskStorageDataSource> diskStorageProvider, Provider<Gson> appContextProvider) {
        return new CategoryDiskProviderFactory(module, diskStorageProvider, appContextProvider);
    }

    public static CategoryDiskProvider provideCategoryDiskProvider(ServiceModule instance,
                                                                   DiskStorageDataSource diskStorage, Gson appContext) {
        // Fails with a NullPointerException carrying this message when the module returns null, so
        // a missing disk provider shows up at injection time.
        return Preconditions.checkNotNull(instance.createCategoryDiskProvider(diskStorage, appContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
