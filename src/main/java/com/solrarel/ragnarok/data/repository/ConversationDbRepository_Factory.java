/*
 * Supplies ConversationDbRepository instances for Dagger from four providers, one for each
 * constructor argument. get resolves every provider on each call and builds a new repository, so
 * nothing is cached here. newInstance builds a repository directly from values that are already
 * resolved.
 */
package com.solrarel.ragnarok.data.repository;

import android.content.Context;

import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.domain.entity.ChatDefaultDataProvider;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDbRepository_Factory implements Factory<ConversationDbRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatFacade> xmppDAOProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  private final Provider<ChatDefaultDataProvider> chatDefaultDataProvider;

  public ConversationDbRepository_Factory(Provider<Context> contextProvider,
      Provider<ChatFacade> xmppDAOProvider, Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<ChatDefaultDataProvider> chatDefaultDataProvider) {
    this.contextProvider = contextProvider;
    this.xmppDAOProvider = xmppDAOProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
    this.chatDefaultDataProvider = chatDefaultDataProvider;
  }

  /**
   * Only wraps the four providers; none of them is resolved until get is called.
   */
  public static ConversationDbRepository_Factory create(Provider<Context> contextProvider,
      Provider<ChatFacade> xmppDAOProvider, Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<ChatDefaultDataProvider> chatDefaultDataProvider) {
    return new ConversationDbRepository_Factory(contextProvider, xmppDAOProvider, extrasRepositoryProvider, chatDefaultDataProvider);
  }

  public static ConversationDbRepository newInstance(Context context, ChatFacade xmppDAO,
      ExtrasRepository extrasRepository, ChatDefaultDataProvider chatDefaultDataProvider) {
    return new ConversationDbRepository(context, xmppDAO, extrasRepository, chatDefaultDataProvider);
  }

  @Override
  public ConversationDbRepository get() {
    // Arguments are resolved left to right, context first, so a failing provider throws before the
    // repository is constructed.
    return newInstance(contextProvider.get(), xmppDAOProvider.get(), extrasRepositoryProvider.get(), chatDefaultDataProvider.get());
  }
}
