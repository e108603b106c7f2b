/*
 * Supplies GetNewLeadConversation by giving ConversationModule a GetConversationService and a
 * GetNewLeadService and returning the object the module builds. get draws one value from each
 * provider per call and delegates to the static method. That method can also be called directly
 * when both services are at hand.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewLeadConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewLeadService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewLeadConversationFactory implements Factory<GetNewLeadConversation> {
  private final ConversationModule module;

  /**
   * Asked first on each get call, since arguments are evaluated left to right.
   */
  private final Provider<GetConversationService> conversationServiceProvider;

  private final Provider<GetNewLeadService> newLeadServiceProvider;

  public NewLeadConversationFactory(
      ConversationModule module,
      Provider<GetConversationService> conversationServiceProvider,
      Provider<GetNewLeadService> newLeadServiceProvider) {
    this.module = module;
    this.conversationServiceProvider = conversationServiceProvider;
    this.newLeadServiceProvider = newLeadServiceProvider;
  }

  public static NewLeadConversationFactory create(
      ConversationModule module,
      Provider<GetConversationService> conversationServiceProvider,
      Provider<GetNewLeadService> newLeadServiceProvider) {
    return new NewLeadConversationFactory(module, conversationServiceProvider, newLeadServiceProvider);
  }

  public static GetNewLeadConversation provideNewLeadConversation(ConversationModule instance,
      GetConversationService conversationService, GetNewLeadService newLeadService) {
    // A null result from the module fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNewLeadConversation(conversationService, newLeadService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetNewLeadConversation get() {
    // Nothing is cached: each call repeats both lookups and the module call.
    return provideNewLeadConversation(module, conversationServiceProvider.get(), newLeadServiceProvider.get());
  }
}
