/*
 * Writes a ConversationPresenter and a ChatAttachmentPresenter into a ConversationFragment's
 * fields. create only wraps the two providers. injectMembers asks each provider for an instance,
 * presenter first and attachment presenter second, and hands them to the static inject methods.
 * Those methods can also be called directly with ready instances.
 */
package com.solrarel.ragnarok.ui.inbox.fragments;

import com.solrarel.ragnarok.domain.conversation.presenter.ConversationPresenter;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;

import javax.inject.Provider;

/**
 * The setters write fields directly, so conversationPresenter and conversationActions on
 * ConversationFragment must not be private.
 */
public final class ConversationFragment_MembersInjector implements dagger.MembersInjector<ConversationFragment> {
  private final Provider<ConversationPresenter> conversationPresenterProvider;

  private final Provider<ChatAttachmentPresenter> conversationActionsProvider;

  public ConversationFragment_MembersInjector(
      Provider<ConversationPresenter> conversationPresenterProvider,
      Provider<ChatAttachmentPresenter> conversationActionsProvider) {
    this.conversationPresenterProvider = conversationPresenterProvider;
    this.conversationActionsProvider = conversationActionsProvider;
  }

  public static dagger.MembersInjector<ConversationFragment> create(
      Provider<ConversationPresenter> conversationPresenterProvider,
      Provider<ChatAttachmentPresenter> conversationActionsProvider) {
    return new ConversationFragment_MembersInjector(conversationPresenterProvider, conversationActionsProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // Each call takes new values from the providers. Injecting the same fragment twice replaces
    // both fields with whatever the providers return at that moment.
    injectConversationPresenter(instance, conversationPresenterProvider.get());
    injectConversationActions(instance, conversationActionsProvider.get());
  }

  public static void injectConversationPresenter(ConversationFragment instance, ConversationPresenter conversationPresenter) {
    instance.conversationPresenter = conversationPresenter;
  }

  public static void injectConversationActions(ConversationFragment instance, ChatAttachmentPresenter conversationActions) {
    instance.conversationActions = conversationActions;
  }
}
