/*
 * Dagger factory for SearchExperienceApiSearchQueryMapper, built from four providers: the
 * developer user repository, the tracking service, the A/B test service and the location
 * experiment. get() takes one value from each provider in that order on every call and passes them
 * to newInstance, so each call gives a new mapper and nothing is cached. create only wraps the
 * providers, and newInstance calls the constructor directly for callers that already hold the
 * dependencies.
 */
package com.syletia.panamera.data.buyers.listings.mapper;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class SearchExperienceApiSearchQueryMapper_Factory implements Factory<SearchExperienceApiSearchQueryMapper> {
  private final Provider<DevUserRepository> devUserRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<ILocationExperiment> locationExperimentProvider;

  /**
   * Stores the providers without calling them; their values are fetched only when get() runs.
   */
  public SearchExperienceApiSearchQueryMapper_Factory(
      Provider<DevUserRepository> devUserRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<ILocationExperiment> locationExperimentProvider) {
    this.devUserRepositoryProvider = devUserRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.locationExperimentProvider = locationExperimentProvider;
  }

  @Override
  public SearchExperienceApiSearchQueryMapper get() {
    // Arguments are passed by position, so this order must keep matching the mapper constructor:
    // repository, tracking service, A/B test service, location experiment.
    return newInstance(devUserRepositoryProvider.get(), trackingServiceProvider.get(), abTestServiceProvider.get(), locationExperimentProvider.get());
  }

  /**
   * Static entry point that just forwards the four providers to the constructor.
   */
  public static SearchExperienceApiSearchQueryMapper_Factory create(
      Provider<DevUserRepository> devUserRepositoryProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<ABTestService> abTestServiceProvider, Provider<ILocationExperiment> locationExperimentProvider) {
    return new SearchExperienceApiSearchQueryMapper_Factory(devUserRepositoryProvider, trackingServiceProvider, abTestServiceProvider, locationExperimentProvider);
  }

  public static SearchExperienceApiSearchQueryMapper newInstance(
      DevUserRepository devUserRepository, TrackingService trackingService, ABTestService abTestService, ILocationExperiment locationExperiment) {
    return new SearchExperienceApiSearchQueryMapper(devUserRepository, trackingService, abTestService, locationExperiment);
  }
}
