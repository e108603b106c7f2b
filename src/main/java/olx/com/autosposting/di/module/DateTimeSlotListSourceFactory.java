/*
 * Exposes a DateTimeSlotListNetworkSource as the TimeSlotDataSource binding: get() pulls the
 * network source from the provider and hands it to the static provide method. That method passes
 * the source to the module but returns the source itself; any value the module call returns is
 * discarded. No instance is cached, so every get() call asks the provider anew.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.TimeSlotDataSource;
import olx.com.autosposting.framework.datasource.booking.DateTimeSlotListNetworkSource;

public final class DateTimeSlotListSourceFactory implements Factory<TimeSlotDataSource> {

    private final PelroNixDataSourceModule module;
    private final Provider<DateTimeSlotListNetworkSource> provider;

    public DateTimeSlotListSourceFactory(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<DateTimeSlotListNetworkSource> provider) {
        this.module = pelroNixDataSourceModule;
        this.provider = provider;
    }

    @Override
    public TimeSlotDataSource get() {
        return provideDateTimeSlotListSource(this.module, this.provider.get());
    }

    public static DateTimeSlotListSourceFactory create(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<DateTimeSlotListNetworkSource> provider) {
        return new DateTimeSlotListSourceFactory(pelroNixDataSourceModule, provider);
    }

    public static TimeSlotDataSource provideDateTimeSlotListSource(PelroNixDataSourceModule pelroNixDataSourceModule, DateTimeSlotListNetworkSource dateTimeSlotListNetworkSource) {
        pelroNixDataSourceModule.provideDateTimeSlotListSource(dateTimeSlotListNetworkSource);
        // The check runs after the module call, so a null source still reaches the module before
        // NullPointerException is thrown.
        Preconditions.checkNotNull(dateTimeSlotListNetworkSource, "Cannot return null from a non-@Nullable @Provides method");
        return dateTimeSlotListNetworkSource;
    }
}
