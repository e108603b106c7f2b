package olx.com.autosposting.framework.datasource.booking;

import g.c.c;

import olx.com.autosposting.domain.tracking.LocationApiClient;

/**
 * Produces CurrentLocationNetworkSource from a LocationApiClient. get() constructs a new source on
 * every call.
 */
public final class BookingCacheFactory implements c<CurrentLocationNetworkSource> {
  private final k.a.a<LocationApiClient> apiProvider;

  public BookingCacheFactory(k.a.a<LocationApiClient> apiProvider) {
    // Stored unchecked, so a null provider fails only at get().
    this.apiProvider = apiProvider;
  }

  public static BookingCacheFactory create(
      k.a.a<LocationApiClient> apiProvider) {
    return new BookingCacheFactory(apiProvider);
  }

  public static CurrentLocationNetworkSource newBookingCache(
      LocationApiClient api) {
    return new CurrentLocationNetworkSource(api);
  }

  @Override
  public CurrentLocationNetworkSource get() {
    return newBookingCache(apiProvider.get());
  }
}
