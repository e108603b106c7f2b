/*
 * Builds a MapLocationPickerPresenter for Dagger from five providers: the location use case, the
 * location-name lookup, the place-store selection use case, a Gson instance and a map of tracking
 * helpers. create() and the constructor only store the providers. Each get() call reads every
 * provider once and passes the values to newInstance, which calls the presenter constructor with
 * them. The argument order in get(), newInstance and the presenter constructor must stay the same,
 * because several parameters could be swapped without any type error.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;

import dagger.internal.Factory;

import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.PlaceStoreSelectUseCase;
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;

public final class MapLocationPickerPresenter_Factory implements Factory<MapLocationPickerPresenter> {
  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetLocationNameFromLocationProviders>
      getLocationNameFromLocationProvidersProvider;

  private final Provider<PlaceStoreSelectUseCase> placeStoreSelectUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The whole map of tracking helpers, keyed by string, is handed to the presenter as one value,
   * so the presenter chooses a helper by key itself.
   */
  private final Provider<Map<String, MapLocationPickerTrackingHelper>> trackingHelpersProvider;

  public MapLocationPickerPresenter_Factory(Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<PlaceStoreSelectUseCase> placeStoreSelectUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<Map<String, MapLocationPickerTrackingHelper>> trackingHelpersProvider) {
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getLocationNameFromLocationProvidersProvider = getLocationNameFromLocationProvidersProvider;
    this.placeStoreSelectUseCaseProvider = placeStoreSelectUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.trackingHelpersProvider = trackingHelpersProvider;
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static MapLocationPickerPresenter_Factory create(
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<PlaceStoreSelectUseCase> placeStoreSelectUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<Map<String, MapLocationPickerTrackingHelper>> trackingHelpersProvider) {
    return new MapLocationPickerPresenter_Factory(getLocationUseCaseProvider,
        getLocationNameFromLocationProvidersProvider, placeStoreSelectUseCaseProvider,
        gsonProvider, trackingHelpersProvider);
  }

  public static MapLocationPickerPresenter newInstance(GetLocationUseCase getLocationUseCase,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      PlaceStoreSelectUseCase placeStoreSelectUseCase, Gson gson,
      Map<String, MapLocationPickerTrackingHelper> trackingHelpers) {
    return new MapLocationPickerPresenter(getLocationUseCase, getLocationNameFromLocationProviders,
        placeStoreSelectUseCase, gson, trackingHelpers);
  }

  @Override
  public MapLocationPickerPresenter get() {
    // Providers are read left to right in constructor order, so each call yields a new presenter
    // built from the current provider values.
    return newInstance(getLocationUseCaseProvider.get(),
        getLocationNameFromLocationProvidersProvider.get(),
        placeStoreSelectUseCaseProvider.get(),
        gsonProvider.get(),
        trackingHelpersProvider.get());
  }
}
