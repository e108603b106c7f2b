/*
 * Builds a GetAllConversation use case from a GetConversationService through
 * ConversationModule.provideAllConversation. It takes the same input type as
 * GetAdBasedConversationServiceFactory.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.GetAllConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetAllConversationFactory implements Factory<GetAllConversation> {
  private final ConversationModule module;
  private final Provider<GetConversationService> serviceProvider;

  public GetAllConversationFactory(ConversationModule module,
      Provider<GetConversationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static GetAllConversationFactory create(ConversationModule module,
      Provider<GetConversationService> serviceProvider) {
    return new GetAllConversationFactory(module, serviceProvider);
  }

  public static GetAllConversation provideGetAllConversation(ConversationModule instance,
      GetConversationService service) {
    // Only the module result is checked; a null service from the provider is passed on to
    // provideAllConversation unchanged.
    return Preconditions.checkNotNull(instance.provideAllConversation(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAllConversation get() {
    // The provider is called once per get, so each call can receive a different service instance.
    return provideGetAllConversation(module, serviceProvider.get());
  }
}
