/*
 * Builds NegotiationPresenter objects for Dagger's Factory interface from eight providers. get()
 * resolves seven of them and passes those values, in parameter order, through newInstance to the
 * presenter's constructor. It then hands the eighth value, a PredictOffer, to
 * NegotiationPresenter_MembersInjector once the constructor has returned. create() is the static
 * way to build the factory. newInstance() builds a presenter from values the caller already holds,
 * and no PredictOffer is supplied on that path.
 */
package com.solrarel.ragnarok.domain.negotiation.presenter;

import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOffer;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.experiments.FeatureExperiments;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so every get() asks each provider again. Whether
 * that gives a new or a shared object depends on how each provider is bound.
 */
public final class NegotiationPresenter_Factory implements Factory<NegotiationPresenter> {
  private final Provider<XmppCommunicationService> xmppCommunicationServiceProvider;

  private final Provider<GetConversationFromAdIdUserIdUseCase>
      getConversationFromAdIdUserIdUseCaseProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  private final Provider<LogService2> logServiceProvider;

  private final Provider<FeatureExperiments> featureExperimentsProvider;

  private final Provider<QuestionCloudRepository> questionCloudRepositoryProvider;

  /**
   * The only dependency that is not a constructor argument. get() applies it after the presenter
   * exists.
   */
  private final Provider<PredictOffer> predictOfferHelperProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public NegotiationPresenter_Factory(
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<GetConversationFromAdIdUserIdUseCase> getConversationFromAdIdUserIdUseCaseProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<LogService2> logServiceProvider,
      Provider<FeatureExperiments> featureExperimentsProvider,
      Provider<QuestionCloudRepository> questionCloudRepositoryProvider,
      Provider<PredictOffer> predictOfferHelperProvider) {
    this.xmppCommunicationServiceProvider = xmppCommunicationServiceProvider;
    this.getConversationFromAdIdUserIdUseCaseProvider = getConversationFromAdIdUserIdUseCaseProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
    this.featureExperimentsProvider = featureExperimentsProvider;
    this.questionCloudRepositoryProvider = questionCloudRepositoryProvider;
    this.predictOfferHelperProvider = predictOfferHelperProvider;
  }

  @Override
  public NegotiationPresenter get() {
    // Resolves the seven constructor dependencies in argument order. If any provider throws, the
    // exception propagates and no presenter is returned.
    NegotiationPresenter instance = newInstance(xmppCommunicationServiceProvider.get(), getConversationFromAdIdUserIdUseCaseProvider.get(), conversationRepositoryProvider.get(), extrasRepositoryProvider.get(), logServiceProvider.get(), featureExperimentsProvider.get(), questionCloudRepositoryProvider.get());
    // The PredictOffer is supplied only after the constructor returns, so it is not among the
    // values the constructor receives.
    NegotiationPresenter_MembersInjector.injectPredictOfferHelper(instance, predictOfferHelperProvider.get());
    return instance;
  }

  /**
   * Static path to the same factory. It wraps the providers and resolves nothing.
   */
  public static NegotiationPresenter_Factory create(
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<GetConversationFromAdIdUserIdUseCase> getConversationFromAdIdUserIdUseCaseProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<LogService2> logServiceProvider,
      Provider<FeatureExperiments> featureExperimentsProvider,
      Provider<QuestionCloudRepository> questionCloudRepositoryProvider,
      Provider<PredictOffer> predictOfferHelperProvider) {
    return new NegotiationPresenter_Factory(xmppCommunicationServiceProvider, getConversationFromAdIdUserIdUseCaseProvider, conversationRepositoryProvider, extrasRepositoryProvider, logServiceProvider, featureExperimentsProvider, questionCloudRepositoryProvider, predictOfferHelperProvider);
  }

  /**
   * Builds the presenter from already-resolved values. Unlike a presenter from get(), one made
   * here is not given a PredictOffer.
   */
  public static NegotiationPresenter newInstance(XmppCommunicationService xmppCommunicationService,
      GetConversationFromAdIdUserIdUseCase getConversationFromAdIdUserIdUseCase,
      ConversationRepository conversationRepository, ExtrasRepository extrasRepository,
      LogService2 logService, FeatureExperiments featureExperiments,
      QuestionCloudRepository questionCloudRepository) {
    return new NegotiationPresenter(xmppCommunicationService, getConversationFromAdIdUserIdUseCase, conversationRepository, extrasRepository, logService, featureExperiments, questionCloudRepository);
  }
}
