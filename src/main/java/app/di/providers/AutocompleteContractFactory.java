/*
 * Supplies an AutocompleteContract by asking the module's createAutocompleteContract to build it
 * from an ApiClientConfig, a cache File and an ApiConfigSource. Providers for those three inputs
 * are stored at construction and read only when get() runs, in the order appService,
 * cacheDirectory, deviceSettings. The static provideAutocompleteContract then forwards them to the
 * module.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.net.AutocompleteContract;

public final class AutocompleteContractFactory implements Factory<AutocompleteContract> {
    private final AppModule module;
    private final Provider<ApiClientConfig> appService;
    private final Provider<File> cacheDirectory;
    private final Provider<ApiConfigSource> deviceSettings;

    public AutocompleteContractFactory(AppModule module, Provider<ApiClientConfig> appService, Provider<File> cacheDirectory, Provider<ApiConfigSource> deviceSettings) {
        this.module = module;
        this.appService = appService;
        this.cacheDirectory = cacheDirectory;
        this.deviceSettings = deviceSettings;
    }

    public static AutocompleteContractFactory create(AppModule module, Provider<ApiClientConfig> appService, Provider<File> cacheDirectory, Provider<ApiConfigSource> deviceSettings) {
        return new AutocompleteContractFactory(module, appService, cacheDirectory, deviceSettings);
    }

    /**
     * Usable without a factory instance when the three inputs are already at hand; the File
     * parameter is the value drawn from the cacheDirectory provider in get().
     */
    public static AutocompleteContract provideAutocompleteContract(AppModule module, ApiClientConfig appService, File file, ApiConfigSource deviceSettings) {
        AutocompleteContract contract = module.createAutocompleteContract(appService, file, deviceSettings);
        // A null contract from the module is rejected here with a NullPointerException.
        Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
        return contract;
    }

    @Override
    public AutocompleteContract get() {
        return provideAutocompleteContract(this.module, this.appService.get(), this.cacheDirectory.get(), this.deviceSettings.get());
    }
}
