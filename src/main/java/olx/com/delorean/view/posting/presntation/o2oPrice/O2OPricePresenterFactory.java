/*
 * Builds PriceViewModel instances for Dagger from seven providers: tracking, categorization,
 * price-attribute validation, currency, thread executor, post-execution thread and the rules use
 * case. The constructor only stores the providers. Each get call pulls one value from every
 * provider and passes them to newInstance, which calls the PriceViewModel constructor in the same
 * argument order. create is the static entry point that builds the factory itself from the same
 * seven providers.
 */
package olx.com.delorean.view.posting.presntation.o2oPrice;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.CategorizationRepository;

public final class O2OPricePresenterFactory implements Factory<PriceViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get call can receive new objects
   * whenever a provider returns new ones.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<IsPriceAttributeValid> isPriceAttributeValidProvider;

  private final Provider<PostingCurrencyRepository> currencyRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PostingGetRulesUseCase> getRulesUseCaseProvider;

  public O2OPricePresenterFactory(Provider<TrackingService> trackingServiceProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<IsPriceAttributeValid> isPriceAttributeValidProvider,
      Provider<PostingCurrencyRepository> currencyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingGetRulesUseCase> getRulesUseCaseProvider) {
    // Assignment only; no provider is called while the factory is being built.
    this.trackingServiceProvider = trackingServiceProvider;
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.isPriceAttributeValidProvider = isPriceAttributeValidProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getRulesUseCaseProvider = getRulesUseCaseProvider;
  }

  @Override
  public PriceViewModel get() {
    // Nothing is cached: two get calls produce two separate PriceViewModel objects, each built
    // from whatever the seven providers return at that moment.
    return newInstance(trackingServiceProvider.get(), categorizationRepositoryProvider.get(), isPriceAttributeValidProvider.get(), currencyRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), getRulesUseCaseProvider.get());
  }

  public static O2OPricePresenterFactory create(Provider<TrackingService> trackingServiceProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<IsPriceAttributeValid> isPriceAttributeValidProvider,
      Provider<PostingCurrencyRepository> currencyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingGetRulesUseCase> getRulesUseCaseProvider) {
    // Arguments pass straight through to the constructor; no provider is read until get runs.
    return new O2OPricePresenterFactory(trackingServiceProvider, categorizationRepositoryProvider, isPriceAttributeValidProvider, currencyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, getRulesUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build a PriceViewModel without
   * providers; get also builds its result through this method.
   */
  public static PriceViewModel newInstance(TrackingService trackingService,
      CategorizationRepository categorizationRepository,
      IsPriceAttributeValid isPriceAttributeValid, PostingCurrencyRepository currencyRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      PostingGetRulesUseCase getRulesUseCase) {
    return new PriceViewModel(trackingService, categorizationRepository, isPriceAttributeValid, currencyRepository, threadExecutor, postExecutionThread, getRulesUseCase);
  }
}
