/*
 * Wires a LocationPresenter into Dagger by holding one javax.inject.Provider for each of its
 * twelve constructor dependencies. Providers are given once, through the constructor or the static
 * create, and are only read later in get(). Each get() call pulls a fresh value from every
 * provider and passes them positionally to newInstance, which calls the LocationPresenter
 * constructor. newInstance is static and takes plain values, so a presenter can also be built
 * without any providers.
 */
package com.syletia.panamera.domain.buyers.location.presentation_impl;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.GetCurrentUserLocationUseCase;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;
import olx.com.delorean.domain.interactor.PlaceStoreSelectUseCase;
import olx.com.delorean.domain.interactor.PlaceSuggestionsUseCase;
import olx.com.delorean.domain.interactor.PlaceTreeUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Dagger Factory for LocationPresenter; it holds no presenter itself, so every get() yields a
 * separate LocationPresenter.
 */
public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  /**
   * Each field stores the provider only and not its value, so a dependency is resolved per get()
   * call and not at construction.
   */
  private final Provider<PlaceTreeUseCase> placeTreeUseCaseProvider;

  private final Provider<PlaceStoreSelectUseCase> placeStoreSelectUseCaseProvider;

  private final Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider;

  private final Provider<PlaceSuggestionsUseCase> placeSuggestionUseCaseProvider;

  private final Provider<LocationResourcesRepository> resourcesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<GetCurrentUserLocationUseCase> getUserLocationUseCaseProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider;

  private final Provider<ILocationExperiment> locationExperimentProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  /**
   * Takes the twelve providers in the same order as LocationPresenter's constructor takes the
   * values they produce; get() relies on this order.
   */
  public LocationPresenter_Factory(
      Provider<PlaceTreeUseCase> placeTreeUseCaseProvider,
      Provider<PlaceStoreSelectUseCase> placeStoreSelectUseCaseProvider,
      Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider,
      Provider<PlaceSuggestionsUseCase> placeSuggestionUseCaseProvider,
      Provider<LocationResourcesRepository> resourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<GetCurrentUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<ILocationExperiment> locationExperimentProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    this.placeTreeUseCaseProvider = placeTreeUseCaseProvider;
    this.placeStoreSelectUseCaseProvider = placeStoreSelectUseCaseProvider;
    this.placeSelectedUseCaseProvider = placeSelectedUseCaseProvider;
    this.placeSuggestionUseCaseProvider = placeSuggestionUseCaseProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.getLocationNameFromLocationProvidersProvider = getLocationNameFromLocationProvidersProvider;
    this.locationExperimentProvider = locationExperimentProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
  }

  /**
   * Calls each provider's get() in declaration order, so any provider that fails stops
   * construction before the presenter exists.
   */
  @Override
  public LocationPresenter get() {  
    // The argument order must follow newInstance's parameter list; the twelve types are distinct,
    // so a swapped pair would not compile rather than silently cross-wire.
    return newInstance(
        placeTreeUseCaseProvider.get(), 
        placeStoreSelectUseCaseProvider.get(), 
        placeSelectedUseCaseProvider.get(), 
        placeSuggestionUseCaseProvider.get(), 
        resourcesRepositoryProvider.get(), 
        userSessionRepositoryProvider.get(), 
        trackingServiceProvider.get(), 
        getUserLocationUseCaseProvider.get(), 
        selectedMarketProvider.get(), 
        getLocationNameFromLocationProvidersProvider.get(), 
        locationExperimentProvider.get(), 
        getLocationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and order; it adds no checks
   * or caching.
   */
  public static LocationPresenter_Factory create(
      Provider<PlaceTreeUseCase> placeTreeUseCaseProvider,
      Provider<PlaceStoreSelectUseCase> placeStoreSelectUseCaseProvider,
      Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider,
      Provider<PlaceSuggestionsUseCase> placeSuggestionUseCaseProvider,
      Provider<LocationResourcesRepository> resourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<GetCurrentUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<ILocationExperiment> locationExperimentProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {  
    return new LocationPresenter_Factory(
        placeTreeUseCaseProvider, 
        placeStoreSelectUseCaseProvider, 
        placeSelectedUseCaseProvider, 
        placeSuggestionUseCaseProvider, 
        resourcesRepositoryProvider, 
        userSessionRepositoryProvider, 
        trackingServiceProvider, 
        getUserLocationUseCaseProvider, 
        selectedMarketProvider, 
        getLocationNameFromLocationProvidersProvider, 
        locationExperimentProvider, 
        getLocationUseCaseProvider);
  }

  /**
   * Builds a LocationPresenter straight from resolved dependencies, the single place where the
   * presenter's constructor is called in this class.
   */
  public static LocationPresenter newInstance(
      PlaceTreeUseCase placeTreeUseCase,
      PlaceStoreSelectUseCase placeStoreSelectUseCase,
      PlaceSelectedUseCase placeSelectedUseCase,
      PlaceSuggestionsUseCase placeSuggestionsUseCase,
      LocationResourcesRepository resourcesRepository,
      UserSessionRepository userSessionRepository,
      TrackingService trackingService,
      GetCurrentUserLocationUseCase getUserLocationUseCase,
      SelectedMarket selectedMarket,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      ILocationExperiment locationExperiment,
      GetLocationUseCase getLocationUseCase) {  
    // Forwards the arguments unchanged and in order; a change to LocationPresenter's constructor
    // signature must be mirrored here, in get(), in create and in the fields.
    return new LocationPresenter(
        placeTreeUseCase, 
        placeStoreSelectUseCase, 
        placeSelectedUseCase, 
        placeSuggestionsUseCase, 
        resourcesRepository, 
        userSessionRepository, 
        trackingService, 
        getUserLocationUseCase, 
        selectedMarket, 
        getLocationNameFromLocationProviders, 
        locationExperiment, 
        getLocationUseCase);
  }
}
