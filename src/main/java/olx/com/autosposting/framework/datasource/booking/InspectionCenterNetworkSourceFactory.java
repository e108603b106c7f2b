package olx.com.autosposting.framework.datasource.booking;

import g.c.c;

import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.ApiClient;
import olx.com.autosposting.domain.tracking.LocaleService;

/**
 * Produces InspectionCenterNetworkSource. No instance is kept, so each get() yields a separately
 * constructed source.
 */
public final class InspectionCenterNetworkSourceFactory
    implements c<InspectionCenterNetworkSource> {
  private final k.a.a<ApiClient> bookingApiProvider;

  private final k.a.a<AbTestService> inspectionApiProvider;

  private final k.a.a<LocaleService> slotApiProvider;

  /**
   * Only stores the providers. None is called, or checked for null, until get().
   */
  public InspectionCenterNetworkSourceFactory(k.a.a<ApiClient> bookingApiProvider,
      k.a.a<AbTestService> inspectionApiProvider,
      k.a.a<LocaleService> slotApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.inspectionApiProvider = inspectionApiProvider;
    this.slotApiProvider = slotApiProvider;
  }

  public static InspectionCenterNetworkSourceFactory create(
      k.a.a<ApiClient> bookingApiProvider,
      k.a.a<AbTestService> inspectionApiProvider,
      k.a.a<LocaleService> slotApiProvider) {
    return new InspectionCenterNetworkSourceFactory(
        bookingApiProvider, inspectionApiProvider, slotApiProvider);
  }

  public static InspectionCenterNetworkSource newInspectionCenterNetworkSource(
      ApiClient bookingApi, AbTestService inspectionApi, LocaleService slotApi) {
    return new InspectionCenterNetworkSource(bookingApi, inspectionApi, slotApi);
  }

  @Override
  public InspectionCenterNetworkSource get() {
    // Arguments are evaluated left to right, so the ApiClient provider is queried first and the
    // LocaleService provider last.
    return newInspectionCenterNetworkSource(
        bookingApiProvider.get(), inspectionApiProvider.get(), slotApiProvider.get());
  }
}
