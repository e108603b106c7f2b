/*
 * Builds a CurrentLocationNetworkSource around a LocationApiClient taken from a provider. Each
 * get() call reads the provider and constructs a new source through newBookingCache.
 */
package olx.com.autosposting.framework.datasource.booking;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.tracking.LocationApiClient;

public final class CurrentLocationNetworkSourceFactory implements Factory<CurrentLocationNetworkSource> {
  private final Provider<LocationApiClient> apiProvider;

  public CurrentLocationNetworkSourceFactory(Provider<LocationApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CurrentLocationNetworkSourceFactory create(
      Provider<LocationApiClient> apiProvider) {
    return new CurrentLocationNetworkSourceFactory(apiProvider);
  }

  public static CurrentLocationNetworkSource newBookingCache(
      LocationApiClient api) {
    return new CurrentLocationNetworkSource(api);
  }

  @Override
  public CurrentLocationNetworkSource get() {
    // A new source per call, sharing the client only if the provider returns the same one.
    return newBookingCache(apiProvider.get());
  }
}
