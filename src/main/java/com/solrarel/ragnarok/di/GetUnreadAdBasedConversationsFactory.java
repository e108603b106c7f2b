/*
 * Builds GetUnreadAdBasedConversations from two services. get() resolves an ad-based conversation
 * service and an unread lead service from their providers, then hands both to
 * ConversationModule.provideUnreadAdBasedConversations. The factory only wires the inputs and
 * checks the result. A null from the module ends in a NullPointerException with the fixed message.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversationService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetUnreadAdBasedConversations;
import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadChatLeadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetUnreadAdBasedConversationsFactory implements Factory<GetUnreadAdBasedConversations> {
  private final ConversationModule module;
  private final Provider<GetAdBasedConversationService> adServiceProvider;
  private final Provider<GetUnreadChatLeadService> leadServiceProvider;

  public GetUnreadAdBasedConversationsFactory(ConversationModule module,
      Provider<GetAdBasedConversationService> adServiceProvider,
      Provider<GetUnreadChatLeadService> leadServiceProvider) {
    this.module = module;
    this.adServiceProvider = adServiceProvider;
    this.leadServiceProvider = leadServiceProvider;
  }

  @Override
  public GetUnreadAdBasedConversations get() {
    // Arguments are evaluated left to right, so adServiceProvider resolves before
    // leadServiceProvider. If either throws, the module is not reached. Each call asks the module
    // again and keeps nothing.
    return provideGetUnreadAdBasedConversations(module, adServiceProvider.get(), leadServiceProvider.get());
  }

  /**
   * Equivalent to the constructor. It gives a static entry point that takes the same three
   * arguments in the same order.
   */
  public static GetUnreadAdBasedConversationsFactory create(ConversationModule module,
      Provider<GetAdBasedConversationService> adServiceProvider,
      Provider<GetUnreadChatLeadService> leadServiceProvider) {
    return new GetUnreadAdBasedConversationsFactory(module, adServiceProvider, leadServiceProvider);
  }

  public static GetUnreadAdBasedConversations provideGetUnreadAdBasedConversations(
      ConversationModule instance, GetAdBasedConversationService adService,
      GetUnreadChatLeadService leadService) {
    return Preconditions.checkNotNull(instance.provideUnreadAdBasedConversations(adService, leadService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
