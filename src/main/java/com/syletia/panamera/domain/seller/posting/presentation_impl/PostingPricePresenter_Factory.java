/*
 * Creates PostingPricePresenter instances for Dagger. It holds one javax.inject Provider per
 * constructor argument, and on each get() it asks every provider for a value and passes the six
 * values to newInstance in the constructor's order. create wraps six providers into a new factory,
 * while newInstance builds a presenter straight from already resolved values. Whether get() hands
 * out fresh or shared dependencies depends on how each provider is scoped, not on this class.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PriceRecommendationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Keeps only providers, not resolved dependencies, so nothing is created until a presenter is
 * requested.
 */
public final class PostingPricePresenter_Factory implements Factory<PostingPricePresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<PostingCurrencyRepository> postingCurrencyRepositoryProvider;

  private final Provider<PostingDraftRepository> postingDraftRepositoryProvider;

  private final Provider<PriceRecommendationUseCase> priceRecommendationUseCaseProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  public PostingPricePresenter_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PostingCurrencyRepository> postingCurrencyRepositoryProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider,
      Provider<PriceRecommendationUseCase> priceRecommendationUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.postingCurrencyRepositoryProvider = postingCurrencyRepositoryProvider;
    this.postingDraftRepositoryProvider = postingDraftRepositoryProvider;
    this.priceRecommendationUseCaseProvider = priceRecommendationUseCaseProvider;
    this.abTestServiceProvider = abTestServiceProvider;
  }

  /**
   * Resolves every provider at call time, so each call yields a new presenter built from whatever
   * the providers return right then.
   */
  @Override
  public PostingPricePresenter get() {
    // The argument order must match the presenter constructor: tracking, categorization, currency,
    // draft, recommendation use case, then the AB test service.
    return newInstance(
        trackingServiceProvider.get(),
        categorizationRepositoryProvider.get(),
        postingCurrencyRepositoryProvider.get(),
        postingDraftRepositoryProvider.get(),
        priceRecommendationUseCaseProvider.get(),
        abTestServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without checking or resolving
   * them.
   */
  public static PostingPricePresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PostingCurrencyRepository> postingCurrencyRepositoryProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider,
      Provider<PriceRecommendationUseCase> priceRecommendationUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider) {
    return new PostingPricePresenter_Factory(
        trackingServiceProvider,
        categorizationRepositoryProvider,
        postingCurrencyRepositoryProvider,
        postingDraftRepositoryProvider,
        priceRecommendationUseCaseProvider,
        abTestServiceProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, with no provider lookups.
   */
  public static PostingPricePresenter newInstance(
      TrackingService trackingService,
      CategorizationRepository categorizationRepository,
      PostingCurrencyRepository postingCurrencyRepository,
      PostingDraftRepository postingDraftRepository,
      PriceRecommendationUseCase priceRecommendationUseCase,
      ABTestService abTestService) {
    return new PostingPricePresenter(
        trackingService,
        categorizationRepository,
        postingCurrencyRepository,
        postingDraftRepository,
        priceRecommendationUseCase,
        abTestService);
  }
}
