/*
 * Builds ACSearchPresenter instances for Dagger dependency injection. The factory keeps one
 * javax.inject Provider for each of the presenter's nineteen dependencies. get() asks every
 * provider for a value and hands the values, in constructor order, to newInstance, which calls the
 * presenter's constructor. The factory holds no other state, so it can be asked for presenters any
 * number of times. Whether those presenters share dependencies depends only on how each provider
 * is scoped.
 */
package com.syletia.panamera.domain.buyers.location.presentation_impl;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.usecase.AutocompleteSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.DeleteSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathByIdUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSavedSearchUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSuggestionUseCase;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.AutocompleteLocationSuggestionUseCase;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Dagger's Factory interface extends Provider, so generated component code can use this class
 * anywhere a Provider of ACSearchPresenter is expected.
 */
public final class ACSearchPresenter_Factory implements Factory<ACSearchPresenter> {
  /**
   * Fields hold providers, not dependencies, so nothing is resolved until get() runs; each is
   * final and written once by the constructor.
   */
  private final Provider<AutocompleteSuggestionUseCase> autocompleteSuggestionUseCaseProvider;

  private final Provider<DeleteSuggestionUseCase> deleteSuggestionUseCaseProvider;

  private final Provider<SaveSavedSearchUseCase> saveSavedSearchUseCaseProvider;

  private final Provider<SaveSuggestionUseCase> saveSuggestionUseCaseProvider;

  private final Provider<AutocompleteLocationSuggestionUseCase> autocompleteLocationSuggestionUseCaseProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<PlacePathUseCase> placePathUseCaseProvider;

  private final Provider<PlacePathByIdUseCase> placePathByIdUseCaseProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  /**
   * The doubled suffix comes from appending Provider to the type name
   * GetLocationNameFromLocationProviders; the field holds a Provider of that use case.
   */
  private final Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider;

  private final Provider<ILocationExperiment> iLocationExperimentProvider;

  /**
   * Its name differs from the matching newInstance parameter, locationResourcesRepository; it is
   * the sixteenth value passed, right after iLocationExperimentProvider.
   */
  private final Provider<LocationResourcesRepository> resourcesRepositoryProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<LogService> logServiceProvider;

  /**
   * Last provider, matching the final constructor argument; adding a dependency means adding a
   * field, a parameter to the constructor, create and newInstance, and a get() argument, all at
   * the same position.
   */
  private final Provider<ResultsContextRepository> resultsContextRepositoryProvider;

  /**
   * Only stores the nineteen providers and calls none of them, so building the factory creates no
   * dependency; there are no null checks, so a null provider surfaces as a NullPointerException
   * only when get() later calls it.
   */
  public ACSearchPresenter_Factory(
      Provider<AutocompleteSuggestionUseCase> autocompleteSuggestionUseCaseProvider,
      Provider<DeleteSuggestionUseCase> deleteSuggestionUseCaseProvider,
      Provider<SaveSavedSearchUseCase> saveSavedSearchUseCaseProvider,
      Provider<SaveSuggestionUseCase> saveSuggestionUseCaseProvider,
      Provider<AutocompleteLocationSuggestionUseCase> autocompleteLocationSuggestionUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PlacePathUseCase> placePathUseCaseProvider,
      Provider<PlacePathByIdUseCase> placePathByIdUseCaseProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<ILocationExperiment> iLocationExperimentProvider,
      Provider<LocationResourcesRepository> resourcesRepositoryProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<LogService> logServiceProvider,
      Provider<ResultsContextRepository> resultsContextRepositoryProvider) {
    // Assignments follow parameter order; each provider has a distinct generic type, so assigning
    // one to the wrong field fails to compile.
    this.autocompleteSuggestionUseCaseProvider = autocompleteSuggestionUseCaseProvider;
    this.deleteSuggestionUseCaseProvider = deleteSuggestionUseCaseProvider;
    this.saveSavedSearchUseCaseProvider = saveSavedSearchUseCaseProvider;
    this.saveSuggestionUseCaseProvider = saveSuggestionUseCaseProvider;
    this.autocompleteLocationSuggestionUseCaseProvider = autocompleteLocationSuggestionUseCaseProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.placePathUseCaseProvider = placePathUseCaseProvider;
    this.placePathByIdUseCaseProvider = placePathByIdUseCaseProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.getLocationNameFromLocationProvidersProvider = getLocationNameFromLocationProvidersProvider;
    this.iLocationExperimentProvider = iLocationExperimentProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
    this.resultsContextRepositoryProvider = resultsContextRepositoryProvider;
  }

  /**
   * Returns a new factory on every call and caches nothing; it takes the same nineteen providers
   * in the same order as the constructor.
   */
  public static ACSearchPresenter_Factory create(
      Provider<AutocompleteSuggestionUseCase> autocompleteSuggestionUseCaseProvider,
      Provider<DeleteSuggestionUseCase> deleteSuggestionUseCaseProvider,
      Provider<SaveSavedSearchUseCase> saveSavedSearchUseCaseProvider,
      Provider<SaveSuggestionUseCase> saveSuggestionUseCaseProvider,
      Provider<AutocompleteLocationSuggestionUseCase> autocompleteLocationSuggestionUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PlacePathUseCase> placePathUseCaseProvider,
      Provider<PlacePathByIdUseCase> placePathByIdUseCaseProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<ILocationExperiment> iLocationExperimentProvider,
      Provider<LocationResourcesRepository> resourcesRepositoryProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<LogService> logServiceProvider,
      Provider<ResultsContextRepository> resultsContextRepositoryProvider) {
    // Equivalent to calling the public constructor directly; no provider is invoked here either.
    return new ACSearchPresenter_Factory(autocompleteSuggestionUseCaseProvider, deleteSuggestionUseCaseProvider, saveSavedSearchUseCaseProvider, saveSuggestionUseCaseProvider, autocompleteLocationSuggestionUseCaseProvider, abTestServiceProvider, trackingServiceProvider, categorizationRepositoryProvider, placePathUseCaseProvider, placePathByIdUseCaseProvider, trackingContextRepositoryProvider, getUserLocationUseCaseProvider, selectedMarketProvider, getLocationNameFromLocationProvidersProvider, iLocationExperimentProvider, resourcesRepositoryProvider, getLocationUseCaseProvider, logServiceProvider, resultsContextRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers, so code that holds the instances can
   * build a presenter without going through get(); every call constructs a new ACSearchPresenter.
   */
  public static ACSearchPresenter newInstance(
      AutocompleteSuggestionUseCase autocompleteSuggestionUseCase,
      DeleteSuggestionUseCase deleteSuggestionUseCase,
      SaveSavedSearchUseCase saveSavedSearchUseCase,
      SaveSuggestionUseCase saveSuggestionUseCase,
      AutocompleteLocationSuggestionUseCase autocompleteLocationSuggestionUseCase,
      ABTestService abTestService, TrackingService trackingService,
      CategorizationRepository categorizationRepository, PlacePathUseCase placePathUseCase,
      PlacePathByIdUseCase placePathByIdUseCase, TrackingContextRepository trackingContextRepository,
      GetUserLocationUseCase getUserLocationUseCase, SelectedMarket selectedMarket,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      ILocationExperiment iLocationExperiment,
      LocationResourcesRepository locationResourcesRepository,
      GetLocationUseCase getLocationUseCase, LogService logService,
      ResultsContextRepository resultsContextRepository) {
    // Arguments are passed positionally and must stay in the order of ACSearchPresenter's
    // constructor parameters, which this list mirrors from newInstance's own signature.
    return new ACSearchPresenter(autocompleteSuggestionUseCase, deleteSuggestionUseCase, saveSavedSearchUseCase, saveSuggestionUseCase, autocompleteLocationSuggestionUseCase, abTestService, trackingService, categorizationRepository, placePathUseCase, placePathByIdUseCase, trackingContextRepository, getUserLocationUseCase, selectedMarket, getLocationNameFromLocationProviders, iLocationExperiment, locationResourcesRepository, getLocationUseCase, logService, resultsContextRepository);
  }

  /**
   * Each call resolves all nineteen providers again and returns a new presenter; unscoped
   * providers then also yield new dependency objects, while scoped ones hand back shared
   * instances.
   */
  @Override
  public ACSearchPresenter get() {
    // Java evaluates arguments left to right, so providers are queried from
    // autocompleteSuggestionUseCaseProvider through resultsContextRepositoryProvider; if one
    // throws, no presenter is built, though values from earlier providers have already been
    // created.
    return newInstance(autocompleteSuggestionUseCaseProvider.get(), deleteSuggestionUseCaseProvider.get(), saveSavedSearchUseCaseProvider.get(), saveSuggestionUseCaseProvider.get(), autocompleteLocationSuggestionUseCaseProvider.get(), abTestServiceProvider.get(), trackingServiceProvider.get(), categorizationRepositoryProvider.get(), placePathUseCaseProvider.get(), placePathByIdUseCaseProvider.get(), trackingContextRepositoryProvider.get(), getUserLocationUseCaseProvider.get(), selectedMarketProvider.get(), getLocationNameFromLocationProvidersProvider.get(), iLocationExperimentProvider.get(), resourcesRepositoryProvider.get(), getLocationUseCaseProvider.get(), logServiceProvider.get(), resultsContextRepositoryProvider.get());
  }
}
