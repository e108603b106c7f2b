package olx.com.autosposting.framework.datasource.booking;

import g.c.c;

import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.ApiClient;
import olx.com.autosposting.domain.tracking.LocaleService;

/**
 * Produces DateTimeSlotListNetworkSource. Every get() builds a new one from freshly requested
 * dependencies.
 */
public final class DateTimeSlotListNetworkSourceFactory
    implements c<DateTimeSlotListNetworkSource> {
  private final k.a.a<ApiClient> bookingApiProvider;

  private final k.a.a<AbTestService> inspectionApiProvider;

  private final k.a.a<LocaleService> slotApiProvider;

  /**
   * Providers are stored unchecked. A null one raises NullPointerException only when get() calls
   * it.
   */
  public DateTimeSlotListNetworkSourceFactory(k.a.a<ApiClient> bookingApiProvider,
      k.a.a<AbTestService> inspectionApiProvider,
      k.a.a<LocaleService> slotApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.inspectionApiProvider = inspectionApiProvider;
    this.slotApiProvider = slotApiProvider;
  }

  public static DateTimeSlotListNetworkSourceFactory create(
      k.a.a<ApiClient> bookingApiProvider,
      k.a.a<AbTestService> inspectionApiProvider,
      k.a.a<LocaleService> slotApiProvider) {
    return new DateTimeSlotListNetworkSourceFactory(
        bookingApiProvider, inspectionApiProvider, slotApiProvider);
  }

  public static DateTimeSlotListNetworkSource newDateTimeSlotListNetworkSource(
      ApiClient bookingApi, AbTestService inspectionApi, LocaleService slotApi) {
    // Parameter order matches the constructor. The three types differ, so a reorder is caught at
    // compile time.
    return new DateTimeSlotListNetworkSource(bookingApi, inspectionApi, slotApi);
  }

  @Override
  public DateTimeSlotListNetworkSource get() {
    return newDateTimeSlotListNetworkSource(
        bookingApiProvider.get(), inspectionApiProvider.get(), slotApiProvider.get());
  }
}
