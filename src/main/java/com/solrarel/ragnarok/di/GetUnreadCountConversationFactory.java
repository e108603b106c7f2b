/*
 * Produces GetUnreadCountConversation by combining a conversation service and an unread lead
 * service. get() pulls each from its provider and passes them to
 * ConversationModule.provideUnreadCountConversation, which builds the result. The factory itself
 * only wires the inputs and null-checks the result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadChatLeadService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadCountConversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetUnreadCountConversationFactory implements Factory<GetUnreadCountConversation> {
  private final ConversationModule module;
  private final Provider<GetConversationService> conversationServiceProvider;
  /**
   * GetUnreadAdBasedConversationsFactory also takes a Provider<GetUnreadChatLeadService>, so how
   * that binding is scoped decides whether both use cases see one lead service.
   */
  private final Provider<GetUnreadChatLeadService> leadServiceProvider;

  public GetUnreadCountConversationFactory(ConversationModule module,
      Provider<GetConversationService> conversationServiceProvider,
      Provider<GetUnreadChatLeadService> leadServiceProvider) {
    this.module = module;
    this.conversationServiceProvider = conversationServiceProvider;
    this.leadServiceProvider = leadServiceProvider;
  }

  @Override
  public GetUnreadCountConversation get() {
    // conversationServiceProvider is resolved first and then leadServiceProvider, matching the
    // parameter order of the static method. An exception from either stops the module call.
    return provideGetUnreadCountConversation(module, conversationServiceProvider.get(), leadServiceProvider.get());
  }

  public static GetUnreadCountConversationFactory create(ConversationModule module,
      Provider<GetConversationService> conversationServiceProvider,
      Provider<GetUnreadChatLeadService> leadServiceProvider) {
    return new GetUnreadCountConversationFactory(module, conversationServiceProvider, leadServiceProvider);
  }

  public static GetUnreadCountConversation provideGetUnreadCountConversation(
      ConversationModule instance, GetConversationService conversationService,
      GetUnreadChatLeadService leadService) {
    // A null from the module throws NullPointerException here instead of reaching the class that
    // asked for the use case.
    return Preconditions.checkNotNull(instance.provideUnreadCountConversation(conversationService, leadService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
