/*
 * Turns a GetAdBasedConversationService from its provider into a GetAdBasedConversations through
 * ConversationModule.provideAdBasedConversations, and rejects a null result. Its input type is the
 * output type of GetAdBasedConversationServiceFactory, so the two factories can be chained.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversationService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetAdBasedConversationsFactory implements Factory<GetAdBasedConversations> {
  private final ConversationModule module;
  private final Provider<GetAdBasedConversationService> serviceProvider;

  public GetAdBasedConversationsFactory(ConversationModule module,
      Provider<GetAdBasedConversationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static GetAdBasedConversationsFactory create(ConversationModule module,
      Provider<GetAdBasedConversationService> serviceProvider) {
    return new GetAdBasedConversationsFactory(module, serviceProvider);
  }

  public static GetAdBasedConversations provideGetAdBasedConversations(ConversationModule instance,
      GetAdBasedConversationService service) {
    // A NullPointerException with this message is raised if the module returns null; the service
    // passed in is not checked here.
    return Preconditions.checkNotNull(instance.provideAdBasedConversations(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAdBasedConversations get() {
    // The service is fetched afresh on each call, just before the module call.
    return provideGetAdBasedConversations(module, serviceProvider.get());
  }
}
