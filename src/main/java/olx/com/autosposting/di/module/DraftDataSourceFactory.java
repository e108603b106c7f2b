/*
 * Resolves a SharedPreferencesDraftDataSource through its Provider on every get() call and routes
 * it through the static providePelroNixDraftDataSource. That static method first passes the source
 * to PelroNixDataSourceModule.providePelroNixDraftDataSource and discards whatever that call
 * returns. It then null-checks and returns the same source object. Nothing is cached here, so the
 * scoping of the result depends on the provider handed to the constructor.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.data.common.PelroNixDraftDataSource;
import olx.com.autosposting.framework.datasource.booking.SharedPreferencesDraftDataSource;

/**
 * Dagger factory that exposes the SharedPreferencesDraftDataSource from the provider as an
 * PelroNixDraftDataSource.
 */
public final class DraftDataSourceFactory implements Factory<PelroNixDraftDataSource> {

    private final PelroNixDataSourceModule module;
    private final Provider<SharedPreferencesDraftDataSource> provider;

    public DraftDataSourceFactory(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<SharedPreferencesDraftDataSource> provider) {
        this.module = pelroNixDataSourceModule;
        this.provider = provider;
    }

    @Override
    public PelroNixDraftDataSource get() {
        return providePelroNixDraftDataSource(this.module, this.provider.get());
    }

    public static DraftDataSourceFactory create(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<SharedPreferencesDraftDataSource> provider) {
        return new DraftDataSourceFactory(pelroNixDataSourceModule, provider);
    }

    /**
     * Callable directly with an already built source. A null argument is still handed to the
     * module first and only then rejected with NullPointerException.
     */
    public static PelroNixDraftDataSource providePelroNixDraftDataSource(PelroNixDataSourceModule pelroNixDataSourceModule, SharedPreferencesDraftDataSource sharedPreferencesDraftDataSource) {
        pelroNixDataSourceModule.providePelroNixDraftDataSource(sharedPreferencesDraftDataSource);
        Preconditions.checkNotNull(sharedPreferencesDraftDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferencesDraftDataSource;
    }
}
