/*
 * Supplies MarkAdReadInAdBasedConversation by handing a ConversationManipulationService from
 * serviceProvider to ConversationModule.provideMarkAdReadInAdBasedConversation. The module builds
 * the result. The factory resolves the input on each get() and null-checks what comes back.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.MarkAdReadInAdBasedConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarkAdReadFactory implements Factory<MarkAdReadInAdBasedConversation> {
  private final ConversationModule module;
  /**
   * UpdateConversationsTagFactory consumes the same service type, so both use cases can draw on
   * one binding of it.
   */
  private final Provider<ConversationManipulationService> serviceProvider;

  public MarkAdReadFactory(ConversationModule module,
      Provider<ConversationManipulationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MarkAdReadInAdBasedConversation get() {
    return provideMarkAdReadInAdBasedConversation(module, serviceProvider.get());
  }

  public static MarkAdReadFactory create(ConversationModule module,
      Provider<ConversationManipulationService> serviceProvider) {
    return new MarkAdReadFactory(module, serviceProvider);
  }

  public static MarkAdReadInAdBasedConversation provideMarkAdReadInAdBasedConversation(
      ConversationModule instance, ConversationManipulationService service) {
    // Unlike the repository factories, this returns the module's value rather than its input, so
    // the result may be a different object from the service.
    return Preconditions.checkNotNull(instance.provideMarkAdReadInAdBasedConversation(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
