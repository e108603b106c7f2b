/*
 * Makes an ApiDataRepository available as the BookingWidgetDataSource binding. Each get() call
 * obtains a repository from the provider and hands it to provideBookingWidgetSource. That method
 * passes it to the module's provideBookingWidgetDataSource, ignores that call's result, and
 * returns the repository object itself.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.pelronix.data.api.ApiDataRepository;
import olx.com.autosposting.domain.bookingwidget.source.BookingWidgetDataSource;

public final class PelroNixDataSourceModule_ProvideBookingWidgetDataSourceFactory implements Factory<BookingWidgetDataSource> {

    private final PelroNixDataSourceModule module;
    private final Provider<ApiDataRepository> provider;

    public PelroNixDataSourceModule_ProvideBookingWidgetDataSourceFactory(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<ApiDataRepository> provider) {
        this.module = pelroNixDataSourceModule;
        this.provider = provider;
    }

    @Override
    public BookingWidgetDataSource get() {
        return provideBookingWidgetSource(this.module, this.provider.get());
    }

    /**
     * Static creation hook that stores the module and provider and performs no lookups.
     */
    public static PelroNixDataSourceModule_ProvideBookingWidgetDataSourceFactory create(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<ApiDataRepository> provider) {
        return new PelroNixDataSourceModule_ProvideBookingWidgetDataSourceFactory(pelroNixDataSourceModule, provider);
    }

    public static BookingWidgetDataSource provideBookingWidgetSource(PelroNixDataSourceModule pelroNixDataSourceModule, ApiDataRepository apiDataRepository) {
        pelroNixDataSourceModule.provideBookingWidgetDataSource(apiDataRepository);
        // The repository is null-checked only after the module has received it; a null ends in
        // NullPointerException instead of a returned value.
        Preconditions.checkNotNull(apiDataRepository, "Cannot return null from a non-@Nullable @Provides method");
        return apiDataRepository;
    }
}
