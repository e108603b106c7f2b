/*
 * Supplies GetImportantConversation, which ConversationModule builds from three inputs: a
 * GetConversationService, a GetImportantConverationService and a FeatureExperiments. Unlike the
 * pass-through factories, callers get whatever the module builds. Each get call asks all three
 * providers again and makes a fresh module call, so no value is cached here.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConverationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConversation;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImportantConversationFactory implements Factory<GetImportantConversation> {
  private final ConversationModule module;

  private final Provider<GetConversationService> conversationServiceProvider;

  private final Provider<GetImportantConverationService> importantConversationServiceProvider;

  /**
   * Supplies the FeatureExperiments value, which is passed last to the module.
   */
  private final Provider<FeatureExperiments> adProvider;

  public ImportantConversationFactory(
      ConversationModule module,
      Provider<GetConversationService> conversationServiceProvider,
      Provider<GetImportantConverationService> importantConversationServiceProvider,
      Provider<FeatureExperiments> adProvider) {
    this.module = module;
    this.conversationServiceProvider = conversationServiceProvider;
    this.importantConversationServiceProvider = importantConversationServiceProvider;
    this.adProvider = adProvider;
  }

  public static ImportantConversationFactory create(
      ConversationModule module,
      Provider<GetConversationService> conversationServiceProvider,
      Provider<GetImportantConverationService> importantConversationServiceProvider,
      Provider<FeatureExperiments> adProvider) {
    return new ImportantConversationFactory(
        module,
        conversationServiceProvider,
        importantConversationServiceProvider,
        adProvider);
  }

  public static GetImportantConversation provideImportantConversation(
      ConversationModule instance,
      GetConversationService conversationService,
      GetImportantConverationService importantConversationService,
      FeatureExperiments ad) {
    // The argument order matches the module method's parameters. A null result fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideImportantConversation(conversationService, importantConversationService, ad), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetImportantConversation get() {
    // Arguments are evaluated left to right, so the providers are asked in this order:
    // conversation service, important conversation service, then FeatureExperiments.
    return provideImportantConversation(
        module,
        conversationServiceProvider.get(),
        importantConversationServiceProvider.get(),
        adProvider.get());
  }
}
