/*
 * Holds providers for the DiskStorageDataSource and the Gson value and resolves both only inside
 * get(), disk storage first. It then hands them to the module's createSortingDiskObject through
 * the static provideSortingDiskObject.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import olx.com.delorean.data.utils.DiskStorageDataSource;

/**
 * Supplies the SortingDiskObject that the module builds from a disk storage source and an Gson
 * value.
 */
public final class SortingDiskObjectFactory implements Factory<SortingDiskObject> {
    private final AppModule module;
    private final Provider<DiskStorageDataSource> diskStorage;
    private final Provider<Gson> configuration;

    public SortingDiskObjectFactory(AppModule module, Provider<DiskStorageDataSource> diskStorage, Provider<Gson> configuration) {
        this.module = module;
        this.diskStorage = diskStorage;
        this.configuration = configuration;
    }

    public static SortingDiskObjectFactory create(AppModule module, Provider<DiskStorageDataSource> diskStorage, Provider<Gson> configuration) {
        return new SortingDiskObjectFactory(module, diskStorage, configuration);
    }

    /**
     * Can be called directly with resolved values; the parameter order matches the module method,
     * source first and configuration second.
     */
    public static SortingDiskObject provideSortingDiskObject(AppModule module, DiskStorageDataSource source, Gson configuration) {
        SortingDiskObject object = module.createSortingDiskObject(source, configuration);
        // A null object from the module is rejected with a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }

    @Override
    public SortingDiskObject get() {
        return provideSortingDiskObject(this.module, this.diskStorage.get(), this.configuration.get());
    }
}
