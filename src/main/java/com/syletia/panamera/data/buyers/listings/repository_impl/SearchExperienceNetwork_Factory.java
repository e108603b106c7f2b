/*
 * Dagger factory that holds one Provider for each SearchExperienceNetwork constructor parameter.
 * Each time get() is called, it asks every provider for a value and hands the values to
 * newInstance, which calls the constructor. create is the static entry point that builds the
 * factory from the providers. newInstance also lets a caller that already holds the dependencies
 * build the network directly, with no providers involved. The factory itself keeps no instance, so
 * each get() returns a new SearchExperienceNetwork.
 */
package com.syletia.panamera.data.buyers.listings.repository_impl;

import com.syletia.panamera.data.buyers.filter.repository_impl.GetQuickFiltersAction;
import com.syletia.panamera.data.buyers.filter.repository_impl.QuickFilterAction;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiHomeQueryMapper;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.listings.network_client.SearchExperienceApi;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.filter.usecase.GetCachedQuickFilter;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.net.SearchHistoryClient;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.DateResourcesRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Dagger factory: each get() builds a new SearchExperienceNetwork over what its providers return.
 */
public final class SearchExperienceNetwork_Factory implements Factory<SearchExperienceNetwork> {
  /**
   * There is one provider per constructor parameter, in the constructor's order. No provider is
   * asked for a value until get() runs, so building the factory resolves nothing.
   */
  private final Provider<SearchExperienceApi> apiProvider;
  private final Provider<SearchHistoryClient> searchHistoryClientProvider;
  private final Provider<SearchExperienceApiHomeQueryMapper> homeQueryMapperProvider;
  private final Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapperProvider;
  private final Provider<TrackingService> trackingServiceProvider;
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;
  private final Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider;
  /**
   * Whether networks from separate get() calls share one results context store depends on how this
   * provider is bound; the factory adds no sharing of its own.
   */
  private final Provider<ResultsContextRepository> resultsContextRepositoryProvider;
  private final Provider<DateResourcesRepository> dateResourcesRepositoryProvider;
  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;
  private final Provider<ABTestService> abTestServiceProvider;
  private final Provider<ILocationExperiment> locationExperimentProvider;
  private final Provider<CategorizationRepository> categorizationRepositoryProvider;
  private final Provider<GetQuickFiltersAction> getQuickFiltersActionProvider;
  private final Provider<QuickFilterAction> quickFilterActionProvider;
  private final Provider<PNRFilterRepo> pnrFilterRepoProvider;
  private final Provider<GetCachedQuickFilter> getCachedQuickFilterProvider;
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  /**
   * Only stores the providers. Creating the factory therefore never triggers the dependency graph,
   * which also lets a provider be wired before the value it supplies can be built.
   */
  public SearchExperienceNetwork_Factory(Provider<SearchExperienceApi> apiProvider, Provider<SearchHistoryClient> searchHistoryClientProvider, Provider<SearchExperienceApiHomeQueryMapper> homeQueryMapperProvider, Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapperProvider, Provider<TrackingService> trackingServiceProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider, Provider<ResultsContextRepository> resultsContextRepositoryProvider, Provider<DateResourcesRepository> dateResourcesRepositoryProvider, Provider<TrackingContextRepository> trackingContextRepositoryProvider, Provider<ABTestService> abTestServiceProvider, Provider<ILocationExperiment> locationExperimentProvider, Provider<CategorizationRepository> categorizationRepositoryProvider, Provider<GetQuickFiltersAction> getQuickFiltersActionProvider, Provider<QuickFilterAction> quickFilterActionProvider, Provider<PNRFilterRepo> pnrFilterRepoProvider, Provider<GetCachedQuickFilter> getCachedQuickFilterProvider, Provider<ApplicationSettings> applicationSettingsProvider) {
    this.apiProvider = apiProvider;
    this.searchHistoryClientProvider = searchHistoryClientProvider;
    this.homeQueryMapperProvider = homeQueryMapperProvider;
    this.searchQueryMapperProvider = searchQueryMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.searchExperienceContextRepositoryProvider = searchExperienceContextRepositoryProvider;
    this.resultsContextRepositoryProvider = resultsContextRepositoryProvider;
    this.dateResourcesRepositoryProvider = dateResourcesRepositoryProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.locationExperimentProvider = locationExperimentProvider;
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.getQuickFiltersActionProvider = getQuickFiltersActionProvider;
    this.quickFilterActionProvider = quickFilterActionProvider;
    this.pnrFilterRepoProvider = pnrFilterRepoProvider;
    this.getCachedQuickFilterProvider = getCachedQuickFilterProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  /**
   * The Factory contract: each call returns a SearchExperienceNetwork built from fresh provider
   * calls.
   */
  @Override
  public SearchExperienceNetwork get() {
    // All nineteen providers are called on every get(), left to right in argument order, and the
    // results must line up position for position with newInstance's parameters. A provider that
    // builds a new object on each call gives each network its own copy of that dependency.
    return newInstance(apiProvider.get(), searchHistoryClientProvider.get(), homeQueryMapperProvider.get(), searchQueryMapperProvider.get(), trackingServiceProvider.get(), favouritesRepositoryProvider.get(), userSessionRepositoryProvider.get(), searchExperienceContextRepositoryProvider.get(), resultsContextRepositoryProvider.get(), dateResourcesRepositoryProvider.get(), trackingContextRepositoryProvider.get(), abTestServiceProvider.get(), locationExperimentProvider.get(), categorizationRepositoryProvider.get(), getQuickFiltersActionProvider.get(), quickFilterActionProvider.get(), pnrFilterRepoProvider.get(), getCachedQuickFilterProvider.get(), applicationSettingsProvider.get());
  }

  /**
   * Static construction path that simply wraps the given providers; like the constructor, it calls
   * none of them.
   */
  public static SearchExperienceNetwork_Factory create(Provider<SearchExperienceApi> apiProvider, Provider<SearchHistoryClient> searchHistoryClientProvider, Provider<SearchExperienceApiHomeQueryMapper> homeQueryMapperProvider, Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapperProvider, Provider<TrackingService> trackingServiceProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider, Provider<ResultsContextRepository> resultsContextRepositoryProvider, Provider<DateResourcesRepository> dateResourcesRepositoryProvider, Provider<TrackingContextRepository> trackingContextRepositoryProvider, Provider<ABTestService> abTestServiceProvider, Provider<ILocationExperiment> locationExperimentProvider, Provider<CategorizationRepository> categorizationRepositoryProvider, Provider<GetQuickFiltersAction> getQuickFiltersActionProvider, Provider<QuickFilterAction> quickFilterActionProvider, Provider<PNRFilterRepo> pnrFilterRepoProvider, Provider<GetCachedQuickFilter> getCachedQuickFilterProvider, Provider<ApplicationSettings> applicationSettingsProvider) {
    // The providers are passed through in the same order they are received.
    return new SearchExperienceNetwork_Factory(apiProvider, searchHistoryClientProvider, homeQueryMapperProvider, searchQueryMapperProvider, trackingServiceProvider, favouritesRepositoryProvider, userSessionRepositoryProvider, searchExperienceContextRepositoryProvider, resultsContextRepositoryProvider, dateResourcesRepositoryProvider, trackingContextRepositoryProvider, abTestServiceProvider, locationExperimentProvider, categorizationRepositoryProvider, getQuickFiltersActionProvider, quickFilterActionProvider, pnrFilterRepoProvider, getCachedQuickFilterProvider, applicationSettingsProvider);
  }

  /**
   * Builds the network from ready values, with no providers involved. get() uses it, and a caller
   * that already holds every dependency can call it directly.
   */
  public static SearchExperienceNetwork newInstance(SearchExperienceApi api, SearchHistoryClient searchHistoryClient, SearchExperienceApiHomeQueryMapper homeQueryMapper, SearchExperienceApiSearchQueryMapper searchQueryMapper, TrackingService trackingService, FavouritesRepository favouritesRepository, UserSessionRepository userSessionRepository, SearchExperienceContextRepository searchExperienceContextRepository, ResultsContextRepository resultsContextRepository, DateResourcesRepository dateResourcesRepository, TrackingContextRepository trackingContextRepository, ABTestService abTestService, ILocationExperiment locationExperiment, CategorizationRepository categorizationRepository, GetQuickFiltersAction getQuickFiltersAction, QuickFilterAction quickFilterAction, PNRFilterRepo pnrFilterRepo, GetCachedQuickFilter getCachedQuickFilter, ApplicationSettings applicationSettings) {
    // Argument order must match the SearchExperienceNetwork constructor exactly. Several
    // parameters share no type with their neighbours, but a swap between two of the same type
    // would compile and silently mix up the dependencies.
    return new SearchExperienceNetwork(api, searchHistoryClient, homeQueryMapper, searchQueryMapper, trackingService, favouritesRepository, userSessionRepository, searchExperienceContextRepository, resultsContextRepository, dateResourcesRepository, trackingContextRepository, abTestService, locationExperiment, categorizationRepository, getQuickFiltersAction, quickFilterAction, pnrFilterRepo, getCachedQuickFilter, applicationSettings);
  }
}
