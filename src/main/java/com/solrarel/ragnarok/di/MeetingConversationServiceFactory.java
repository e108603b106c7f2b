/*
 * Supplies GetMeetingConverationService from ConversationModule's provideMeetingService, which
 * takes no inputs, so the factory needs only the module.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.GetMeetingConverationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingConversationServiceFactory implements Factory<GetMeetingConverationService> {
  /**
   * The only dependency; every get call goes through this one module instance.
   */
  private final ConversationModule module;

  public MeetingConversationServiceFactory(ConversationModule module) {
    this.module = module;
  }

  public static MeetingConversationServiceFactory create(ConversationModule module) {
    return new MeetingConversationServiceFactory(module);
  }

  public static GetMeetingConverationService provideMeetingConversationService(
      ConversationModule instance) {
    // Each get call asks the module again. A null result fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideMeetingService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetMeetingConverationService get() {
    return provideMeetingConversationService(module);
  }
}
