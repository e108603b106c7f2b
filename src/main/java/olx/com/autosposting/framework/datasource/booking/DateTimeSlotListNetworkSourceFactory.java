/*
 * Builds a DateTimeSlotListNetworkSource from an ApiClient, an AbTestService and a LocaleService,
 * each held behind its own provider. get() queries the three providers on every call and passes
 * the results, in that order, to newDateTimeSlotListNetworkSource. That method constructs a new
 * source, so no source is shared between calls.
 */
package olx.com.autosposting.framework.datasource.booking;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

public final class DateTimeSlotListNetworkSourceFactory
    implements Factory<DateTimeSlotListNetworkSource> {
  private final Provider<ApiClient> bookingApiProvider;

  private final Provider<AbTestService> inspectionApiProvider;

  private final Provider<LocaleService> slotApiProvider;

  public DateTimeSlotListNetworkSourceFactory(Provider<ApiClient> bookingApiProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.inspectionApiProvider = inspectionApiProvider;
    this.slotApiProvider = slotApiProvider;
  }

  public static DateTimeSlotListNetworkSourceFactory create(
      Provider<ApiClient> bookingApiProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    return new DateTimeSlotListNetworkSourceFactory(
        bookingApiProvider, inspectionApiProvider, slotApiProvider);
  }

  /**
   * No checks, just the constructor; the argument order must match it.
   */
  public static DateTimeSlotListNetworkSource newDateTimeSlotListNetworkSource(
      ApiClient bookingApi, AbTestService inspectionApi, LocaleService slotApi) {
    return new DateTimeSlotListNetworkSource(bookingApi, inspectionApi, slotApi);
  }

  @Override
  public DateTimeSlotListNetworkSource get() {
    // Arguments are evaluated left to right, so the ApiClient provider runs first; a failure in
    // any lookup aborts the call before construction.
    return newDateTimeSlotListNetworkSource(
        bookingApiProvider.get(), inspectionApiProvider.get(), slotApiProvider.get());
  }
}
