/*
 * Builds an AutocompleteService by resolving six providers and passing their values to
 * ServiceModule.createAutocompleteService. The constructor and create() only store the providers,
 * so no dependency is resolved until get() runs. Each get() resolves all six again, so whether
 * instances are reused depends on how those providers are scoped. The public static
 * provideAutocompleteService can also be called with ready-made values, without going through the
 * providers.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;

import javax.inject.Provider;

import app.places.LocationSuggestionMapper;
import app.places.PlaceDescriptionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.mapper.PlaceMapper;
import olx.com.delorean.data.net.AutocompleteContract;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.domain.repository.AutocompleteService;

public final class AutocompleteServiceFactory implements Factory<AutocompleteService> {
  private final ServiceModule module;
  private final Provider<AutocompleteContract> contract;
  private final Provider<PlaceClient> client;
  /**
   * locationSource supplies a LocationSuggestionMapper and locationRepository a
   * PlaceDescriptionMapper. Both are passed to the module in field order, so keep that order when
   * editing.
   */
  private final Provider<LocationSuggestionMapper> locationSource;
  private final Provider<PlaceDescriptionMapper> locationRepository;
  private final Provider<PlaceMapper> placeMapper;
  private final Provider<PlaceDeviceStorage> placeStorage;

  public AutocompleteServiceFactory(ServiceModule module, Provider<AutocompleteContract> contract, Provider<PlaceClient> client, Provider<LocationSuggestionMapper> locationSource, Provider<PlaceDescriptionMapper> locationRepository, Provider<PlaceMapper> placeMapper, Provider<PlaceDeviceStorage> placeStorage) {
    this.module = module;
    this.contract = contract;
    this.client = client;
    this.locationSource = locationSource;
    this.locationRepository = locationRepository;
    this.placeMapper = placeMapper;
    this.placeStorage = placeStorage;
  }

  @Override
  public AutocompleteService get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order. If
    // one throws, the later ones are never called and no service is built.
    return provideAutocompleteService(this.module, this.contract.get(), this.client.get(), this.locationSource.get(), this.locationRepository.get(), this.placeMapper.get(), this.placeStorage.get());
  }

  public static AutocompleteServiceFactory create(ServiceModule module, Provider<AutocompleteContract> contract, Provider<PlaceClient> client, Provider<LocationSuggestionMapper> locationSource, Provider<PlaceDescriptionMapper> locationRepository, Provider<PlaceMapper> placeMapper, Provider<PlaceDeviceStorage> placeStorage) {
    return new AutocompleteServiceFactory(module, contract, client, locationSource, locationRepository, placeMapper, placeStorage);
  }

  public static AutocompleteService provideAutocompleteService(ServiceModule module, AutocompleteContract contract, PlaceClient client, LocationSuggestionMapper locationSource, PlaceDescriptionMapper locationRepository, PlaceMapper placeMapper, PlaceDeviceStorage placeStorage) {
    // The parameter order here must match createAutocompleteService's. A null from the module
    // makes checkNotNull throw NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.createAutocompleteService(contract, client, locationSource, locationRepository, placeMapper, placeStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
