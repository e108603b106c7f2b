/*
 * Supplies UpdateConversationsTag by passing a ConversationManipulationService from
 * serviceProvider to ConversationModule.provideUpdateConversationsTag and null-checking the
 * result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;
import com.solrarel.ragnarok.domain.inbox.interactor.UpdateConversationsTag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateConversationsTagFactory implements Factory<UpdateConversationsTag> {
  private final ConversationModule module;
  /**
   * MarkAdReadFactory takes the same input type, and each factory resolves it independently on its
   * own get().
   */
  private final Provider<ConversationManipulationService> serviceProvider;

  public UpdateConversationsTagFactory(ConversationModule module,
      Provider<ConversationManipulationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateConversationsTag get() {
    // Each call resolves the service and asks the module again. Nothing is cached between calls.
    return provideUpdateConversationsTag(module, serviceProvider.get());
  }

  public static UpdateConversationsTagFactory create(ConversationModule module,
      Provider<ConversationManipulationService> serviceProvider) {
    return new UpdateConversationsTagFactory(module, serviceProvider);
  }

  public static UpdateConversationsTag provideUpdateConversationsTag(ConversationModule instance,
      ConversationManipulationService service) {
    // The returned object is whatever the module produces, which may differ from the service
    // passed in.
    return Preconditions.checkNotNull(instance.provideUpdateConversationsTag(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
