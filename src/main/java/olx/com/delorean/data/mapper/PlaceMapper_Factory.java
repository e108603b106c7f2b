/*
 * Dagger factory for PlaceMapper that holds a provider of PlaceDescriptionMapper; each get() asks
 * the provider for a mapper and builds a new PlaceMapper around it.
 */
package olx.com.delorean.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceMapper_Factory implements Factory<PlaceMapper> {
  private final Provider<PlaceDescriptionMapper> placeDescriptionMapperProvider;

  public PlaceMapper_Factory(Provider<PlaceDescriptionMapper> placeDescriptionMapperProvider) {
    this.placeDescriptionMapperProvider = placeDescriptionMapperProvider;
  }

  public static PlaceMapper_Factory create(
      Provider<PlaceDescriptionMapper> placeDescriptionMapperProvider) {
    return new PlaceMapper_Factory(placeDescriptionMapperProvider);
  }

  public static PlaceMapper newInstance(PlaceDescriptionMapper placeDescriptionMapper) {
    return new PlaceMapper(placeDescriptionMapper);
  }

  @Override
  public PlaceMapper get() {
    // The provider is queried on every call, so whether PlaceMappers share one description mapper
    // depends on that provider's scope.
    return newInstance(placeDescriptionMapperProvider.get());
  }
}
