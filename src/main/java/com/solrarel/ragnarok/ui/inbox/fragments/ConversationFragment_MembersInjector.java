package com.solrarel.ragnarok.ui.inbox.fragments;

import com.solrarel.ragnarok.domain.conversation.presenter.ConversationPresenter;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;

/**
 * Sets the fragment's injected fields, as the inbox component's inject(ConversationFragment) does.
 */
public final class ConversationFragment_MembersInjector {

  public static void injectConversationActions(ConversationFragment instance,
      ChatAttachmentPresenter conversationActions) {
    instance.conversationActions = conversationActions;
  }

  public static void injectConversationPresenter(ConversationFragment instance,
      ConversationPresenter conversationPresenter) {
    instance.conversationPresenter = conversationPresenter;
  }
}
