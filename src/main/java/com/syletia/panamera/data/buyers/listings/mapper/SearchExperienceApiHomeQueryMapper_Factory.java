/*
 * Dagger factory for SearchExperienceApiHomeQueryMapper built from two providers. get() takes a
 * fresh value from each provider on every call and hands both to newInstance, so each call yields
 * a new mapper. create only wraps the providers into a factory.
 */
package com.syletia.panamera.data.buyers.listings.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class SearchExperienceApiHomeQueryMapper_Factory implements Factory<SearchExperienceApiHomeQueryMapper> {
  private final Provider<DevUserRepository> devUserRepositoryProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  /**
   * Only stores the providers; they are not called until get() runs.
   */
  public SearchExperienceApiHomeQueryMapper_Factory(
      Provider<DevUserRepository> devUserRepositoryProvider, Provider<ABTestService> abTestServiceProvider) {
    this.devUserRepositoryProvider = devUserRepositoryProvider;
    this.abTestServiceProvider = abTestServiceProvider;
  }

  @Override
  public SearchExperienceApiHomeQueryMapper get() {
    // The repository is requested first, then the A/B test service, matching the mapper
    // constructor's parameter order.
    return newInstance(devUserRepositoryProvider.get(), abTestServiceProvider.get());
  }

  public static SearchExperienceApiHomeQueryMapper_Factory create(
      Provider<DevUserRepository> devUserRepositoryProvider, Provider<ABTestService> abTestServiceProvider) {
    return new SearchExperienceApiHomeQueryMapper_Factory(devUserRepositoryProvider, abTestServiceProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies.
   */
  public static SearchExperienceApiHomeQueryMapper newInstance(DevUserRepository devUserRepository,
      ABTestService abTestService) {
    return new SearchExperienceApiHomeQueryMapper(devUserRepository, abTestService);
  }
}
