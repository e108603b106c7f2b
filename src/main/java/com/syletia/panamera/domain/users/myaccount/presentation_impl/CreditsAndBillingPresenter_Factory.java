/*
 * Builds CreditsAndBillingPresenter instances for Dagger from a tracking-service provider and a
 * tracking-context provider. get resolves both providers on each call and hands the values to
 * newInstance, which calls the presenter constructor. create stores the providers in a new factory
 * without resolving them.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsAndBillingPresenter_Factory implements Factory<CreditsAndBillingPresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  public CreditsAndBillingPresenter_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
  }

  @Override
  public CreditsAndBillingPresenter get() {
    // Each get resolves both providers again and returns a new presenter.
    return newInstance(trackingServiceProvider.get(), trackingContextRepositoryProvider.get());
  }

  public static CreditsAndBillingPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider) {
    return new CreditsAndBillingPresenter_Factory(
        trackingServiceProvider, trackingContextRepositoryProvider);
  }

  /**
   * Keep the argument order, service then context repository, in step with the presenter
   * constructor.
   */
  public static CreditsAndBillingPresenter newInstance(
      TrackingService trackingService, TrackingContextRepository trackingContextRepository) {
    return new CreditsAndBillingPresenter(trackingService, trackingContextRepository);
  }
}
