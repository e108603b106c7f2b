/*
 * Builds a PostingActivityPresenter for Dagger from four providers: the categorization repository,
 * the rules use case, the experiment-config use case and the A/B test service. create() and the
 * constructor only store the providers. Each get() call reads every provider once and passes the
 * values to newInstance, which calls the presenter constructor in the same parameter order. That
 * order has to match the presenter constructor, which sends the repository to the base presenter
 * and keeps the rest.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.seller.posting.usecase.PostingGetExperimentConfigUseCase;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class PostingActivityPresenter_Factory implements Factory<PostingActivityPresenter> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<PostingGetRulesUseCase> postingGetRulesUseCaseProvider;

  private final Provider<PostingGetExperimentConfigUseCase> postingGetExperimentConfigUseCaseProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  public PostingActivityPresenter_Factory(
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PostingGetRulesUseCase> postingGetRulesUseCaseProvider,
      Provider<PostingGetExperimentConfigUseCase> postingGetExperimentConfigUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider) {
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.postingGetRulesUseCaseProvider = postingGetRulesUseCaseProvider;
    this.postingGetExperimentConfigUseCaseProvider = postingGetExperimentConfigUseCaseProvider;
    this.abTestServiceProvider = abTestServiceProvider;
  }

  /**
   * Static entry point that wraps the four providers without reading any of them.
   */
  public static PostingActivityPresenter_Factory create(
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<PostingGetRulesUseCase> postingGetRulesUseCaseProvider,
      Provider<PostingGetExperimentConfigUseCase> postingGetExperimentConfigUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider) {
    return new PostingActivityPresenter_Factory(categorizationRepositoryProvider, postingGetRulesUseCaseProvider,
        postingGetExperimentConfigUseCaseProvider, abTestServiceProvider);
  }

  /**
   * Builds the presenter from values the caller already holds, with no providers involved.
   */
  public static PostingActivityPresenter newInstance(CategorizationRepository categorizationRepository,
                                                     PostingGetRulesUseCase postingGetRulesUseCase,
                                                     PostingGetExperimentConfigUseCase postingGetExperimentConfigUseCase,
                                                     ABTestService abTestService) {
    return new PostingActivityPresenter(categorizationRepository, postingGetRulesUseCase, postingGetExperimentConfigUseCase, abTestService);
  }

  @Override
  public PostingActivityPresenter get() {
    // Providers are read in constructor order, and a new presenter is returned on each call.
    return newInstance(categorizationRepositoryProvider.get(), postingGetRulesUseCaseProvider.get(),
        postingGetExperimentConfigUseCaseProvider.get(), abTestServiceProvider.get());
  }
}
