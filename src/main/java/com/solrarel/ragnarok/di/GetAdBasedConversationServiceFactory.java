/*
 * Wraps a GetConversationService, obtained from a provider, into a GetAdBasedConversationService
 * through ConversationModule.provideAdBasedConversationService, and returns the result once it is
 * known to be non-null.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetAdBasedConversationServiceFactory implements Factory<GetAdBasedConversationService> {
  private final ConversationModule module;
  /**
   * Held as a Provider, so the service is requested only when get runs, not when the factory is
   * built.
   */
  private final Provider<GetConversationService> serviceProvider;

  public GetAdBasedConversationServiceFactory(ConversationModule module,
      Provider<GetConversationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static GetAdBasedConversationServiceFactory create(ConversationModule module,
      Provider<GetConversationService> serviceProvider) {
    return new GetAdBasedConversationServiceFactory(module, serviceProvider);
  }

  public static GetAdBasedConversationService provideGetAdBasedConversationService(ConversationModule instance,
      GetConversationService service) {
    // Only the module's return value is null-checked; the service argument is handed over
    // unchecked.
    return Preconditions.checkNotNull(instance.provideAdBasedConversationService(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAdBasedConversationService get() {
    // serviceProvider and the module are both called on every get, so two gets may return distinct
    // objects unless those sources reuse one.
    return provideGetAdBasedConversationService(module, serviceProvider.get());
  }
}
