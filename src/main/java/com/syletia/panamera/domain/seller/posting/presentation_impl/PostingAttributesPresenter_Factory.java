/*
 * Builds a PostingAttributesPresenter for Dagger from six providers: the categorization
 * repository, the title auto-suggest use case, the A/B test service, the tracking context
 * repository, the posting draft repository and the tracking service. The constructor and create()
 * only store the providers. get() reads each one once and passes the values to newInstance in the
 * presenter constructor's order. The presenter loads its draft and view only later, in start(), so
 * a presenter built here is not ready for its other methods until then.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingAdTitleAutoSuggestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class PostingAttributesPresenter_Factory implements Factory<PostingAttributesPresenter> {
  /**
   * Providers are stored unresolved, so each dependency is looked up only when get() is called,
   * once per presenter built.
   */
  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<PostingAdTitleAutoSuggestUseCase> postingAdTitleAutoSuggestUseCaseProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  private final Provider<PostingDraftRepository> postingDraftRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * The parameter order here must match create(), newInstance and get(), since a mismatch between
   * same-typed providers would compile.
   */
  public PostingAttributesPresenter_Factory(
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PostingAdTitleAutoSuggestUseCase> postingAdTitleAutoSuggestUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.postingAdTitleAutoSuggestUseCaseProvider = postingAdTitleAutoSuggestUseCaseProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.postingDraftRepositoryProvider = postingDraftRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Static entry point that wraps the six providers without reading any of them.
   */
  public static PostingAttributesPresenter_Factory create(
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PostingAdTitleAutoSuggestUseCase> postingAdTitleAutoSuggestUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new PostingAttributesPresenter_Factory(categorizationRepositoryProvider,
        postingAdTitleAutoSuggestUseCaseProvider, abTestServiceProvider,
        trackingContextRepositoryProvider, postingDraftRepositoryProvider, trackingServiceProvider);
  }

  /**
   * Calls the presenter constructor directly with values the caller supplies, skipping the
   * providers.
   */
  public static PostingAttributesPresenter newInstance(
      CategorizationRepository categorizationRepository,
      PostingAdTitleAutoSuggestUseCase postingAdTitleAutoSuggestUseCase,
      ABTestService abTestService, TrackingContextRepository trackingContextRepository,
      PostingDraftRepository postingDraftRepository, TrackingService trackingService) {
    return new PostingAttributesPresenter(categorizationRepository, postingAdTitleAutoSuggestUseCase, abTestService,
        trackingContextRepository, postingDraftRepository, trackingService);
  }

  @Override
  public PostingAttributesPresenter get() {
    // A new presenter is returned on each call; sharing of the repositories or services depends on
    // how their providers are scoped.
    return newInstance(categorizationRepositoryProvider.get(),
        postingAdTitleAutoSuggestUseCaseProvider.get(), abTestServiceProvider.get(),
        trackingContextRepositoryProvider.get(), postingDraftRepositoryProvider.get(),
        trackingServiceProvider.get());
  }
}
