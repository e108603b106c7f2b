/*
 * Supplies an AdsClientV2 by asking the module to build one from an ApiClientConfig, a File and an
 * ApiConfigSource. The fields hold providers rather than values, so each get() pulls fresh
 * arguments from them and passes them to the static provideAdsClientV2. That static method can
 * also build the client directly, without a factory instance.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.net.AdsClientV2;

public final class AdsClientV2Factory implements Factory<AdsClientV2> {
    private final AppModule module;
    private final Provider<ApiClientConfig> appService;
    private final Provider<File> cacheDirectory;
    private final Provider<ApiConfigSource> deviceSettings;

    public AdsClientV2Factory(AppModule module, Provider<ApiClientConfig> appService, Provider<File> cacheDirectory, Provider<ApiConfigSource> deviceSettings) {
        this.module = module;
        this.appService = appService;
        this.cacheDirectory = cacheDirectory;
        this.deviceSettings = deviceSettings;
    }

    public static AdsClientV2Factory create(AppModule module, Provider<ApiClientConfig> appService, Provider<File> cacheDirectory, Provider<ApiConfigSource> deviceSettings) {
        return new AdsClientV2Factory(module, appService, cacheDirectory, deviceSettings);
    }

    public static AdsClientV2 provideAdsClientV2(AppModule module, ApiClientConfig appService, File file, ApiConfigSource deviceSettings) {
        AdsClientV2 v2 = module.createAdsClientV2(appService, file, deviceSettings);
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returned null, so get() never returns a null client.
        Preconditions.checkNotNull(v2, "Cannot return null from a non-@Nullable @Provides method");
        return v2;
    }

    @Override
    public AdsClientV2 get() {
        return provideAdsClientV2(this.module, this.appService.get(), this.cacheDirectory.get(), this.deviceSettings.get());
    }
}
