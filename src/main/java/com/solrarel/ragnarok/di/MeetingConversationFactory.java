/*
 * Supplies GetMeetingConversation by giving ConversationModule a GetConversationService and a
 * GetMeetingConverationService and returning what the module builds. create stores the module and
 * both providers. get pulls one value from each provider and calls the static method, which
 * callers holding both services can also use directly.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetMeetingConverationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetMeetingConversation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeetingConversationFactory implements Factory<GetMeetingConversation> {
  private final ConversationModule module;

  private final Provider<GetConversationService> conversationServiceProvider;

  /**
   * Asked on every get call, after the conversation service provider, since arguments are
   * evaluated left to right.
   */
  private final Provider<GetMeetingConverationService> meetingConversationServiceProvider;

  public MeetingConversationFactory(
      ConversationModule module,
      Provider<GetConversationService> conversationServiceProvider,
      Provider<GetMeetingConverationService> meetingConversationServiceProvider) {
    this.module = module;
    this.conversationServiceProvider = conversationServiceProvider;
    this.meetingConversationServiceProvider = meetingConversationServiceProvider;
  }

  public static MeetingConversationFactory create(
      ConversationModule module,
      Provider<GetConversationService> conversationServiceProvider,
      Provider<GetMeetingConverationService> meetingConversationServiceProvider) {
    return new MeetingConversationFactory(module, conversationServiceProvider, meetingConversationServiceProvider);
  }

  public static GetMeetingConversation provideMeetingConversation(ConversationModule instance,
      GetConversationService conversationService,
      GetMeetingConverationService meetingConversationService) {
    // The module's result is returned as is unless it is null, in which case a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideMeetingConversation(conversationService, meetingConversationService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetMeetingConversation get() {
    // No caching: every call repeats both provider lookups and the module call.
    return provideMeetingConversation(module, conversationServiceProvider.get(), meetingConversationServiceProvider.get());
  }
}
