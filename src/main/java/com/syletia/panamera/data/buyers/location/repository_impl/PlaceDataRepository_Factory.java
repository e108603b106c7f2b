/*
 * Lets Dagger build PlaceDataRepository from three providers. Each get() asks every provider
 * again, so whether repositories share one memory cache depends on how the cache provider is
 * scoped. PlaceMemCache_Factory by itself hands out a new, empty cache on each call.
 */
package com.syletia.panamera.data.buyers.location.repository_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PlaceDataRepository from its providers.
 */
public final class PlaceDataRepository_Factory implements Factory<PlaceDataRepository> {
  private final Provider<PlaceNetwork> placeNetworkProvider;
  private final Provider<PlaceMemCache> placeMemCacheProvider;
  private final Provider<PlaceDeviceStorage> placeDeviceStorageProvider;

  public PlaceDataRepository_Factory(Provider<PlaceNetwork> placeNetworkProvider, Provider<PlaceMemCache> placeMemCacheProvider, Provider<PlaceDeviceStorage> placeDeviceStorageProvider) {
    this.placeNetworkProvider = placeNetworkProvider;
    this.placeMemCacheProvider = placeMemCacheProvider;
    this.placeDeviceStorageProvider = placeDeviceStorageProvider;
  }

  @Override
  public PlaceDataRepository get() {
    // The providers are called in constructor order: network, memory cache, device storage.
    return newInstance(placeNetworkProvider.get(), placeMemCacheProvider.get(), placeDeviceStorageProvider.get());
  }

  /**
   * Only stores the providers for Dagger's graph and calls none of them. newInstance below takes
   * ready instances instead.
   */
  public static PlaceDataRepository_Factory create(Provider<PlaceNetwork> placeNetworkProvider, Provider<PlaceMemCache> placeMemCacheProvider, Provider<PlaceDeviceStorage> placeDeviceStorageProvider) {
    return new PlaceDataRepository_Factory(placeNetworkProvider, placeMemCacheProvider, placeDeviceStorageProvider);
  }

  public static PlaceDataRepository newInstance(PlaceNetwork placeNetwork, PlaceMemCache placeMemCache, PlaceDeviceStorage placeDeviceStorage) {
    return new PlaceDataRepository(placeNetwork, placeMemCache, placeDeviceStorage);
  }
}
