package olx.com.autosposting.framework.datasource.booking;

import g.c.c;

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.ApiClient;
import olx.com.autosposting.domain.tracking.LocaleService;

/**
 * Produces BookingAppointmentNetworkSource from four dependencies. A new source is constructed on
 * every get() call.
 */
public final class BookingSourceFactory
    implements c<BookingAppointmentNetworkSource> {
  private final k.a.a<ApiClient> bookingApiProvider;

  private final k.a.a<BaseDataSourceExtension> paymentRepositoryProvider;

  private final k.a.a<AbTestService> inspectionApiProvider;

  private final k.a.a<LocaleService> slotApiProvider;

  public BookingSourceFactory(k.a.a<ApiClient> bookingApiProvider,
      k.a.a<BaseDataSourceExtension> paymentRepositoryProvider,
      k.a.a<AbTestService> inspectionApiProvider,
      k.a.a<LocaleService> slotApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.inspectionApiProvider = inspectionApiProvider;
    this.slotApiProvider = slotApiProvider;
  }

  public static BookingSourceFactory create(k.a.a<ApiClient> bookingApiProvider,
      k.a.a<BaseDataSourceExtension> paymentRepositoryProvider,
      k.a.a<AbTestService> inspectionApiProvider,
      k.a.a<LocaleService> slotApiProvider) {
    return new BookingSourceFactory(
        bookingApiProvider, paymentRepositoryProvider, inspectionApiProvider, slotApiProvider);
  }

  public static BookingAppointmentNetworkSource newBookingSource(
      ApiClient bookingApi, BaseDataSourceExtension paymentRepository, AbTestService inspectionApi,
      LocaleService slotApi) {
    // Argument order must match the BookingAppointmentNetworkSource constructor. All four
    // parameter types differ, so a swap fails to compile rather than wiring the wrong object.
    return new BookingAppointmentNetworkSource(bookingApi, paymentRepository, inspectionApi, slotApi);
  }

  @Override
  public BookingAppointmentNetworkSource get() {
    // Java evaluates arguments left to right, so the providers are always queried in this order.
    return newBookingSource(bookingApiProvider.get(), paymentRepositoryProvider.get(), inspectionApiProvider.get(), slotApiProvider.get());
  }
}
