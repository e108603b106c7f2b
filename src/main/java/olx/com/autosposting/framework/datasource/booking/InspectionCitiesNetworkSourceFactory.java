/*
 * Builds an InspectionCitiesNetworkSource from an ApiClient, an AbTestService and a LocaleService,
 * each supplied by a provider. get() queries the three providers on every call and passes their
 * results to newBookingRemoteSource. That method constructs a new InspectionCitiesNetworkSource in
 * that argument order.
 */
package olx.com.autosposting.framework.datasource.booking;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

public final class InspectionCitiesNetworkSourceFactory
    implements Factory<InspectionCitiesNetworkSource> {
  private final Provider<ApiClient> bookingApiProvider;

  private final Provider<AbTestService> inspectionApiProvider;

  private final Provider<LocaleService> slotApiProvider;

  public InspectionCitiesNetworkSourceFactory(Provider<ApiClient> bookingApiProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.inspectionApiProvider = inspectionApiProvider;
    this.slotApiProvider = slotApiProvider;
  }

  public static InspectionCitiesNetworkSourceFactory create(
      Provider<ApiClient> bookingApiProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    return new InspectionCitiesNetworkSourceFactory(
        bookingApiProvider, inspectionApiProvider, slotApiProvider);
  }

  /**
   * Direct constructor call with no null checks; its parameter order is the one get() relies on.
   */
  public static InspectionCitiesNetworkSource newBookingRemoteSource(
      ApiClient bookingApi, AbTestService inspectionApi, LocaleService slotApi) {
    return new InspectionCitiesNetworkSource(bookingApi, inspectionApi, slotApi);
  }

  @Override
  public InspectionCitiesNetworkSource get() {
    // Lookups run in argument order, ApiClient first; if one throws, the later providers are not
    // queried.
    return newBookingRemoteSource(
        bookingApiProvider.get(), inspectionApiProvider.get(), slotApiProvider.get());
  }
}
