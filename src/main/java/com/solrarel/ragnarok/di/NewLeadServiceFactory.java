/*
 * Supplies GetNewLeadService from ConversationModule's provideNewLeadService, which takes no
 * inputs, so the module is the factory's only dependency.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewLeadService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLeadServiceFactory implements Factory<GetNewLeadService> {
  private final ConversationModule module;

  public NewLeadServiceFactory(ConversationModule module) {
    this.module = module;
  }

  public static NewLeadServiceFactory create(ConversationModule module) {
    return new NewLeadServiceFactory(module);
  }

  public static GetNewLeadService provideNewLeadService(ConversationModule instance) {
    // Called anew on each get; a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNewLeadService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetNewLeadService get() {
    // No instance is kept between calls.
    return provideNewLeadService(module);
  }
}
