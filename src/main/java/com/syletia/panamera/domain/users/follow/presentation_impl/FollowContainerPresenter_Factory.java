/*
 * Builds FollowContainerPresenter for Dagger from providers of TrackingService and
 * SocialRepository. get resolves both providers on each call and hands the results to newInstance,
 * so each call yields a new presenter. create only wraps the providers, and newInstance builds a
 * presenter directly from ready instances.
 */
package com.syletia.panamera.domain.users.follow.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowContainerPresenter_Factory implements Factory<FollowContainerPresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public FollowContainerPresenter_Factory(Provider<TrackingService> trackingServiceProvider,
                                          Provider<SocialRepository> socialRepositoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public FollowContainerPresenter get() {
    // Resolving the providers here rather than in the constructor defers getting the dependencies
    // until a presenter is requested.
    return newInstance(trackingServiceProvider.get(), socialRepositoryProvider.get());
  }

  public static FollowContainerPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new FollowContainerPresenter_Factory(trackingServiceProvider, socialRepositoryProvider);
  }

  public static FollowContainerPresenter newInstance(TrackingService trackingService,
      SocialRepository socialRepository) {
    return new FollowContainerPresenter(trackingService, socialRepository);
  }
}
