/*
 * Creates PostingTransitionPresenter instances for Dagger from four javax.inject providers, one
 * per constructor argument. get() asks each provider for a value at call time and hands the values
 * to newInstance in the constructor's order: categorization, tracking context, tracking service,
 * then draft repository. create and newInstance are static shortcuts. create wraps providers into
 * a new factory, and newInstance builds a presenter straight from resolved values.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;

/**
 * Holds providers instead of resolved objects, so no dependency is created before get() is called.
 */
public final class PostingTransitionPresenter_Factory implements Factory<PostingTransitionPresenter> {
  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PostingDraftRepository> postingDraftRepositoryProvider;

  public PostingTransitionPresenter_Factory(
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider) {
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.postingDraftRepositoryProvider = postingDraftRepositoryProvider;
  }

  /**
   * Each call resolves all four providers again and returns a new presenter.
   */
  @Override
  public PostingTransitionPresenter get() {
    return newInstance(
        categorizationRepositoryProvider.get(),
        trackingContextRepositoryProvider.get(),
        trackingServiceProvider.get(),
        postingDraftRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored as given.
   */
  public static PostingTransitionPresenter_Factory create(
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider) {
    return new PostingTransitionPresenter_Factory(
        categorizationRepositoryProvider,
        trackingContextRepositoryProvider,
        trackingServiceProvider,
        postingDraftRepositoryProvider);
  }

  /**
   * The parameter order must match the PostingTransitionPresenter constructor, since the values
   * are passed positionally.
   */
  public static PostingTransitionPresenter newInstance(
      CategorizationRepository categorizationRepository,
      TrackingContextRepository trackingContextRepository,
      TrackingService trackingService,
      PostingDraftRepository postingDraftRepository) {
    return new PostingTransitionPresenter(
        categorizationRepository,
        trackingContextRepository,
        trackingService,
        postingDraftRepository);
  }
}
