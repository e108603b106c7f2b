/*
 * Binds SellInstantlyConfigDataSource to the SellInstantlyConfigRepository coming from the
 * provider. get() requests a repository each time and passes it, with the module, to
 * provideSellInstantlyConfigSource. That method calls the module's
 * provideSellInstantlyConfigSource with the repository, ignores any returned value, and returns
 * the repository after a null check. The result is therefore the provider's object, not one built
 * by the module.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.pelronix.data.sellinstantly.SellInstantlyConfigRepository;
import olx.com.pelronix.domain.datasource.config.SellInstantlyConfigDataSource;

public final class PelroNixDataSourceModule_ProvideSellInstantlyConfigSourceFactory implements Factory<SellInstantlyConfigDataSource> {

    private final PelroNixDataSourceModule module;
    private final Provider<SellInstantlyConfigRepository> provider;

    public PelroNixDataSourceModule_ProvideSellInstantlyConfigSourceFactory(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<SellInstantlyConfigRepository> provider) {
        this.module = pelroNixDataSourceModule;
        this.provider = provider;
    }

    @Override
    public SellInstantlyConfigDataSource get() {
        return provideSellInstantlyConfigSource(this.module, this.provider.get());
    }

    public static PelroNixDataSourceModule_ProvideSellInstantlyConfigSourceFactory create(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<SellInstantlyConfigRepository> provider) {
        return new PelroNixDataSourceModule_ProvideSellInstantlyConfigSourceFactory(pelroNixDataSourceModule, provider);
    }

    public static SellInstantlyConfigDataSource provideSellInstantlyConfigSource(PelroNixDataSourceModule pelroNixDataSourceModule, SellInstantlyConfigRepository sellInstantlyConfigRepository) {
        // The module sees the repository before the null check below, so even a null repository
        // reaches it.
        pelroNixDataSourceModule.provideSellInstantlyConfigSource(sellInstantlyConfigRepository);
        Preconditions.checkNotNull(sellInstantlyConfigRepository, "Cannot return null from a non-@Nullable @Provides method");
        return sellInstantlyConfigRepository;
    }
}
