/*
 * Wires a PlacePresenter into Dagger from six javax.inject.Provider fields set once through the
 * constructor or the static create. Each get() resolves every provider again and passes the values
 * positionally to newInstance, which calls the PlacePresenter constructor. The order here starts
 * with TrackingService and differs from LocationPresenter's factory; it must match
 * PlacePresenter's own constructor.
 */
package com.syletia.panamera.domain.buyers.location.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.PlaceStoreSelectUseCase;
import olx.com.delorean.domain.interactor.PlaceSuggestionsUseCase;
import olx.com.delorean.domain.interactor.PlaceTreeUseCase;

/**
 * Holds no presenter, so each get() returns a new PlacePresenter built from freshly resolved
 * dependencies.
 */
public final class PlacePresenter_Factory implements Factory<PlacePresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PlaceStoreSelectUseCase> placeStoreSelectUseCaseProvider;

  private final Provider<PlaceTreeUseCase> placeTreeUseCaseProvider;

  private final Provider<PlaceSuggestionsUseCase> placeSuggestionUseCaseProvider;

  private final Provider<LocationResourcesRepository> resourcesRepositoryProvider;

  /**
   * The whole SelectedMarket is provided; PlacePresenter reads its Market once in its constructor.
   */
  private final Provider<SelectedMarket> selectedMarketProvider;

  public PlacePresenter_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<PlaceStoreSelectUseCase> placeStoreSelectUseCaseProvider,
      Provider<PlaceTreeUseCase> placeTreeUseCaseProvider,
      Provider<PlaceSuggestionsUseCase> placeSuggestionUseCaseProvider,
      Provider<LocationResourcesRepository> resourcesRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.placeStoreSelectUseCaseProvider = placeStoreSelectUseCaseProvider;
    this.placeTreeUseCaseProvider = placeTreeUseCaseProvider;
    this.placeSuggestionUseCaseProvider = placeSuggestionUseCaseProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.selectedMarketProvider = selectedMarketProvider;
  }

  /**
   * Providers are called in field order, and a failure in any of them stops construction before
   * PlacePresenter exists.
   */
  @Override
  public PlacePresenter get() {  
    return newInstance(
        trackingServiceProvider.get(), 
        placeStoreSelectUseCaseProvider.get(), 
        placeTreeUseCaseProvider.get(), 
        placeSuggestionUseCaseProvider.get(), 
        resourcesRepositoryProvider.get(), 
        selectedMarketProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order and no extra behaviour.
   */
  public static PlacePresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<PlaceStoreSelectUseCase> placeStoreSelectUseCaseProvider,
      Provider<PlaceTreeUseCase> placeTreeUseCaseProvider,
      Provider<PlaceSuggestionsUseCase> placeSuggestionUseCaseProvider,
      Provider<LocationResourcesRepository> resourcesRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider) {  
    return new PlacePresenter_Factory(
        trackingServiceProvider, 
        placeStoreSelectUseCaseProvider, 
        placeTreeUseCaseProvider, 
        placeSuggestionUseCaseProvider, 
        resourcesRepositoryProvider, 
        selectedMarketProvider);
  }

  /**
   * Builds a PlacePresenter straight from resolved values; the six types are distinct, so a
   * misordered argument fails to compile.
   */
  public static PlacePresenter newInstance(
      TrackingService trackingService,
      PlaceStoreSelectUseCase placeStoreSelectUseCase,
      PlaceTreeUseCase placeTreeUseCase,
      PlaceSuggestionsUseCase placeSuggestionsUseCase,
      LocationResourcesRepository locationResourcesRepository,
      SelectedMarket market) {  
    return new PlacePresenter(
        trackingService, 
        placeStoreSelectUseCase, 
        placeTreeUseCase, 
        placeSuggestionsUseCase, 
        locationResourcesRepository, 
        market);
  }
}
