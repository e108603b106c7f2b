/*
 * Dagger factory for AdsNetworkV2 that holds one Provider for each of its five constructor
 * arguments. get() calls all five providers afresh and passes the results to newInstance, so every
 * call yields a new AdsNetworkV2. create only wraps the providers, and newInstance builds one from
 * ready values. get, create and newInstance all follow the AdsNetworkV2 constructor order: client,
 * categorization repository, place mapper, user session repository, A/B test service.
 */
package com.syletia.panamera.data.buyers.ad_detail.repository_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.mapper.PlaceMapper;
import olx.com.delorean.data.net.AdsClientV2;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class AdsNetworkV2_Factory implements Factory<AdsNetworkV2> {
  private final Provider<AdsClientV2> adsClientProvider;

  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<PlaceMapper> placeMapperProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  public AdsNetworkV2_Factory(Provider<AdsClientV2> adsClientProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PlaceMapper> placeMapperProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ABTestService> abTestServiceProvider) {
    this.adsClientProvider = adsClientProvider;
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.placeMapperProvider = placeMapperProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.abTestServiceProvider = abTestServiceProvider;
  }

  @Override
  public AdsNetworkV2 get() {
    // All five providers are called on every get(). Whether any dependency is shared across
    // instances therefore depends on each provider's own scope.
    return newInstance(adsClientProvider.get(), categorizationRepositoryProvider.get(),
        placeMapperProvider.get(), userSessionRepositoryProvider.get(), abTestServiceProvider.get());
  }

  public static AdsNetworkV2_Factory create(Provider<AdsClientV2> adsClientProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PlaceMapper> placeMapperProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ABTestService> abTestServiceProvider) {
    return new AdsNetworkV2_Factory(adsClientProvider, categorizationRepositoryProvider,
        placeMapperProvider, userSessionRepositoryProvider, abTestServiceProvider);
  }

  /**
   * The arguments map by position onto the AdsNetworkV2 constructor. A change to that
   * constructor's parameters needs the same change here, in create, in get and in the fields.
   */
  public static AdsNetworkV2 newInstance(AdsClientV2 adsClient,
      CategorizationRepository categorizationRepository, PlaceMapper placeMapper,
      UserSessionRepository userSessionRepository, ABTestService abTestService) {
    return new AdsNetworkV2(adsClient, categorizationRepository, placeMapper, userSessionRepository,
        abTestService);
  }
}
