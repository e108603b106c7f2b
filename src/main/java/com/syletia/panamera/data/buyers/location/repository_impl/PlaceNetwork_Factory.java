/*
 * Lets Dagger build PlaceNetwork from providers of its two mappers and its client. Each get()
 * calls all three providers in constructor order and returns a new PlaceNetwork. Whether the parts
 * are shared between instances depends on the providers passed to create.
 */
package com.syletia.panamera.data.buyers.location.repository_impl;

import olx.com.delorean.data.mapper.PlaceMapper;
import olx.com.delorean.data.mapper.PlaceSuggestionMapper;
import olx.com.delorean.data.net.PlaceClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PlaceNetwork from the mappers and the client its providers return.
 */
public final class PlaceNetwork_Factory implements Factory<PlaceNetwork> {
  private final Provider<PlaceMapper> placeMapperProvider;
  private final Provider<PlaceSuggestionMapper> placeSuggestionMapperProvider;
  private final Provider<PlaceClient> placeClientProvider;

  public PlaceNetwork_Factory(Provider<PlaceMapper> placeMapperProvider, Provider<PlaceSuggestionMapper> placeSuggestionMapperProvider, Provider<PlaceClient> placeClientProvider) {
    this.placeMapperProvider = placeMapperProvider;
    this.placeSuggestionMapperProvider = placeSuggestionMapperProvider;
    this.placeClientProvider = placeClientProvider;
  }

  @Override
  public PlaceNetwork get() {
    // Order matters because newInstance matches its arguments by position: place mapper,
    // suggestion mapper, client.
    return newInstance(placeMapperProvider.get(), placeSuggestionMapperProvider.get(), placeClientProvider.get());
  }

  /**
   * The static entry Dagger uses to wire the factory into its graph; it only stores the providers.
   */
  public static PlaceNetwork_Factory create(Provider<PlaceMapper> placeMapperProvider, Provider<PlaceSuggestionMapper> placeSuggestionMapperProvider, Provider<PlaceClient> placeClientProvider) {
    return new PlaceNetwork_Factory(placeMapperProvider, placeSuggestionMapperProvider, placeClientProvider);
  }

  /**
   * Builds a PlaceNetwork directly from ready instances, without any provider.
   */
  public static PlaceNetwork newInstance(PlaceMapper placeMapper, PlaceSuggestionMapper placeSuggestionMapper, PlaceClient placeClient) {
    return new PlaceNetwork(placeMapper, placeSuggestionMapper, placeClient);
  }
}
