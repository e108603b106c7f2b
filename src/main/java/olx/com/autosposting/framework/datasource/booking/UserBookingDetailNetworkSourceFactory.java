/*
 * Builds a UserBookingDetailNetworkSource from an ApiClient, a BaseDataSourceExtension, an
 * AbTestService and a LocaleService, each behind its own provider. The constructor and create()
 * store the four providers without reading them. get() queries them in declaration order and
 * passes the four values to newBookingDetailSource, which constructs the source directly.
 */
package olx.com.autosposting.framework.datasource.booking;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

/**
 * Produces UserBookingDetailNetworkSource from the same four dependency types as
 * BookingAppointmentNetworkSourceFactory. A new source is built on each get() call.
 */
public final class UserBookingDetailNetworkSourceFactory
    implements Factory<UserBookingDetailNetworkSource> {
  private final Provider<ApiClient> bookingApiProvider;

  private final Provider<BaseDataSourceExtension> paymentRepositoryProvider;

  private final Provider<AbTestService> inspectionApiProvider;

  private final Provider<LocaleService> slotApiProvider;

  /**
   * The providers are only stored here, so a misconfigured dependency first shows up when get()
   * runs.
   */
  public UserBookingDetailNetworkSourceFactory(Provider<ApiClient> bookingApiProvider,
      Provider<BaseDataSourceExtension> paymentRepositoryProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.inspectionApiProvider = inspectionApiProvider;
    this.slotApiProvider = slotApiProvider;
  }

  public static UserBookingDetailNetworkSourceFactory create(
      Provider<ApiClient> bookingApiProvider,
      Provider<BaseDataSourceExtension> paymentRepositoryProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    return new UserBookingDetailNetworkSourceFactory(
        bookingApiProvider, paymentRepositoryProvider, inspectionApiProvider, slotApiProvider);
  }

  /**
   * Plain constructor call; the four arguments must stay in the order ApiClient,
   * BaseDataSourceExtension, AbTestService, LocaleService.
   */
  public static UserBookingDetailNetworkSource newBookingDetailSource(
      ApiClient bookingApi, BaseDataSourceExtension paymentRepository, AbTestService inspectionApi,
      LocaleService slotApi) {
    return new UserBookingDetailNetworkSource(bookingApi, paymentRepository, inspectionApi, slotApi);
  }

  @Override
  public UserBookingDetailNetworkSource get() {
    // Left-to-right evaluation queries the ApiClient provider first and the LocaleService provider
    // last; an exception in any of them leaves no source built.
    return newBookingDetailSource(
        bookingApiProvider.get(),
        paymentRepositoryProvider.get(),
        inspectionApiProvider.get(),
        slotApiProvider.get());
  }
}
