/*
 * Builds an InspectionCenterNetworkSource from an ApiClient, an AbTestService and a LocaleService,
 * each taken from its own provider. The constructor and create() only store the providers. get()
 * reads them on every call and passes the three values to newInspectionCenterNetworkSource, which
 * constructs a new source.
 */
package olx.com.autosposting.framework.datasource.booking;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

public final class InspectionCenterNetworkSourceFactory
    implements Factory<InspectionCenterNetworkSource> {
  private final Provider<ApiClient> bookingApiProvider;

  private final Provider<AbTestService> inspectionApiProvider;

  private final Provider<LocaleService> slotApiProvider;

  public InspectionCenterNetworkSourceFactory(Provider<ApiClient> bookingApiProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.inspectionApiProvider = inspectionApiProvider;
    this.slotApiProvider = slotApiProvider;
  }

  public static InspectionCenterNetworkSourceFactory create(
      Provider<ApiClient> bookingApiProvider,
      Provider<AbTestService> inspectionApiProvider,
      Provider<LocaleService> slotApiProvider) {
    return new InspectionCenterNetworkSourceFactory(
        bookingApiProvider, inspectionApiProvider, slotApiProvider);
  }

  /**
   * Callable without providers when the three dependencies are already available; it does nothing
   * beyond the constructor.
   */
  public static InspectionCenterNetworkSource newInspectionCenterNetworkSource(
      ApiClient bookingApi, AbTestService inspectionApi, LocaleService slotApi) {
    return new InspectionCenterNetworkSource(bookingApi, inspectionApi, slotApi);
  }

  @Override
  public InspectionCenterNetworkSource get() {
    // Each call repeats all three lookups, so any sharing of the clients depends on how each
    // provider is bound.
    return newInspectionCenterNetworkSource(
        bookingApiProvider.get(), inspectionApiProvider.get(), slotApiProvider.get());
  }
}
