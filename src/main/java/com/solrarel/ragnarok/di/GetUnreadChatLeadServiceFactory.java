/*
 * Supplies GetUnreadChatLeadService straight from ConversationModule with no inputs, and rejects a
 * null result with a NullPointerException.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadChatLeadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetUnreadChatLeadServiceFactory implements Factory<GetUnreadChatLeadService> {
  private final ConversationModule module;

  public GetUnreadChatLeadServiceFactory(ConversationModule module) {
    this.module = module;
  }

  @Override
  public GetUnreadChatLeadService get() {
    // Runs the module method on every call. This factory stores no result, so whether one instance
    // is reused is up to the module.
    return provideGetUnreadChatLeadService(module);
  }

  public static GetUnreadChatLeadServiceFactory create(ConversationModule module) {
    return new GetUnreadChatLeadServiceFactory(module);
  }

  public static GetUnreadChatLeadService provideGetUnreadChatLeadService(ConversationModule instance) {
    return Preconditions.checkNotNull(instance.provideUnreadChatLeadService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
