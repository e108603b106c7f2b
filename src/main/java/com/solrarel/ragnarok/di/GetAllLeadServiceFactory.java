/*
 * Provides a GetAllLeadService straight from ConversationModule.provideAllLeadService, with no
 * injected inputs, and rejects a null result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAllLeadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetAllLeadServiceFactory implements Factory<GetAllLeadService> {
  private final ConversationModule module;

  public GetAllLeadServiceFactory(ConversationModule module) {
    this.module = module;
  }

  public static GetAllLeadServiceFactory create(ConversationModule module) {
    return new GetAllLeadServiceFactory(module);
  }

  public static GetAllLeadService provideGetAllLeadService(ConversationModule instance) {
    // A null from the module throws NullPointerException here, rather than reaching the consumer
    // later.
    return Preconditions.checkNotNull(instance.provideAllLeadService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAllLeadService get() {
    return provideGetAllLeadService(module);
  }
}
