/*
 * Builds a BookingAppointmentNetworkSource from four dependencies, each read from its own
 * provider: an ApiClient, a BaseDataSourceExtension, an AbTestService and a LocaleService. The
 * constructor and create() only store the providers. get() queries all four on every call and
 * hands the results to newBookingSource, which constructs a new network source in that parameter
 * order.
 */
package olx.com.autosposting.framework.datasource.booking;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

public final class BookingAppointmentNetworkSourceFactory
    implements Factory<BookingAppointmentNetworkSource> {
  private final Provider<ApiClient> bookingApiProvider;

  private final Provider<BaseDataSourceExtension> paymentRepositoryProvider;

  private final Provider<AbTestService> inspectionApiProvider;

  private final Provider<LocaleService> slotApiProvider;

  /**
   * The four providers are kept as given, with no null check; a null provider would fail only when
   * get() dereferences it.
   */
  public BookingAppointmentNetworkSourceFactory(Provider<ApiClient> bookingApiProvider,
      Provider<BaseDataSourceExtension> paymentRepositoryProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.inspectionApiProvider = inspectionApiProvider;
    this.slotApiProvider = slotApiProvider;
  }

  public static BookingAppointmentNetworkSourceFactory create(Provider<ApiClient> bookingApiProvider,
      Provider<BaseDataSourceExtension> paymentRepositoryProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    return new BookingAppointmentNetworkSourceFactory(
        bookingApiProvider, paymentRepositoryProvider, inspectionApiProvider, slotApiProvider);
  }

  /**
   * Parameter order matches the network source constructor: ApiClient, BaseDataSourceExtension,
   * AbTestService, LocaleService.
   */
  public static BookingAppointmentNetworkSource newBookingSource(
      ApiClient bookingApi, BaseDataSourceExtension paymentRepository, AbTestService inspectionApi,
      LocaleService slotApi) {
    return new BookingAppointmentNetworkSource(bookingApi, paymentRepository, inspectionApi, slotApi);
  }

  @Override
  public BookingAppointmentNetworkSource get() {
    // The providers are queried left to right, so the ApiClient is obtained first and the
    // LocaleService last; an exception from one skips the rest and no source is built.
    return newBookingSource(bookingApiProvider.get(), paymentRepositoryProvider.get(), inspectionApiProvider.get(), slotApiProvider.get());
  }
}
