/*
 * Binds AppointmentDataSource to a BookingAppointmentNetworkSource taken from the injected
 * provider. get() passes the module and a freshly requested source to provideBookingRepository.
 * That method calls provideBookAppointmentSource on the module, discards any value that call
 * returns, and returns the source it was given. The factory holds no cached instance and requests
 * the provider on every get().
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.AppointmentDataSource;
import olx.com.autosposting.framework.datasource.booking.BookingAppointmentNetworkSource;

public final class PelroNixDataSourceModule_ProvideBookAppointmentSourceFactory implements Factory<AppointmentDataSource> {

    private final PelroNixDataSourceModule module;
    /**
     * Consulted once per get() call; its own scoping decides whether repeated calls yield the same
     * network source.
     */
    private final Provider<BookingAppointmentNetworkSource> provider;

    public PelroNixDataSourceModule_ProvideBookAppointmentSourceFactory(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<BookingAppointmentNetworkSource> provider) {
        this.module = pelroNixDataSourceModule;
        this.provider = provider;
    }

    @Override
    public AppointmentDataSource get() {
        return provideBookingRepository(this.module, this.provider.get());
    }

    public static PelroNixDataSourceModule_ProvideBookAppointmentSourceFactory create(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<BookingAppointmentNetworkSource> provider) {
        return new PelroNixDataSourceModule_ProvideBookAppointmentSourceFactory(pelroNixDataSourceModule, provider);
    }

    public static AppointmentDataSource provideBookingRepository(PelroNixDataSourceModule pelroNixDataSourceModule, BookingAppointmentNetworkSource bookingAppointmentNetworkSource) {
        pelroNixDataSourceModule.provideBookAppointmentSource(bookingAppointmentNetworkSource);
        // A null input fails here with NullPointerException carrying the Dagger message.
        Preconditions.checkNotNull(bookingAppointmentNetworkSource, "Cannot return null from a non-@Nullable @Provides method");
        return bookingAppointmentNetworkSource;
    }
}
