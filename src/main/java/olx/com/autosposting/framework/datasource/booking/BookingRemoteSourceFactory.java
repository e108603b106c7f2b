package olx.com.autosposting.framework.datasource.booking;

import g.c.c;

import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.ApiClient;
import olx.com.autosposting.domain.tracking.LocaleService;

/**
 * Produces InspectionCitiesNetworkSource from ApiClient, AbTestService and LocaleService.
 * DateTimeSlotListNetworkSourceFactory and InspectionCenterNetworkSourceFactory take the same
 * three dependency types.
 */
public final class BookingRemoteSourceFactory
    implements c<InspectionCitiesNetworkSource> {
  private final k.a.a<ApiClient> bookingApiProvider;

  private final k.a.a<AbTestService> inspectionApiProvider;

  private final k.a.a<LocaleService> slotApiProvider;

  public BookingRemoteSourceFactory(k.a.a<ApiClient> bookingApiProvider,
      k.a.a<AbTestService> inspectionApiProvider,
      k.a.a<LocaleService> slotApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.inspectionApiProvider = inspectionApiProvider;
    this.slotApiProvider = slotApiProvider;
  }

  public static BookingRemoteSourceFactory create(
      k.a.a<ApiClient> bookingApiProvider,
      k.a.a<AbTestService> inspectionApiProvider,
      k.a.a<LocaleService> slotApiProvider) {
    return new BookingRemoteSourceFactory(
        bookingApiProvider, inspectionApiProvider, slotApiProvider);
  }

  public static InspectionCitiesNetworkSource newBookingRemoteSource(
      ApiClient bookingApi, AbTestService inspectionApi, LocaleService slotApi) {
    return new InspectionCitiesNetworkSource(bookingApi, inspectionApi, slotApi);
  }

  @Override
  public InspectionCitiesNetworkSource get() {
    // Each call requests all three dependencies, left to right, and constructs a new source.
    // Nothing is cached.
    return newBookingRemoteSource(
        bookingApiProvider.get(), inspectionApiProvider.get(), slotApiProvider.get());
  }
}
