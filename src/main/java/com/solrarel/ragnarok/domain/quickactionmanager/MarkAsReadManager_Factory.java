/*
 * Creates MarkAsReadManager objects for dependency injection from four providers. get() draws one
 * value from each and hands them to newInstance, which runs the manager constructor. Because that
 * constructor subscribes to mark-as-read updates, each get() call opens another subscription.
 * create builds a factory from providers.
 */
package com.solrarel.ragnarok.domain.quickactionmanager;

import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAsReadManager_Factory implements Factory<MarkAsReadManager> {
  private final Provider<XmppCommunicationService> mXmppCommunicationServiceProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LogService2> logServiceProvider;

  /**
   * Providers are stored unchecked, so a null one fails with NullPointerException only when get()
   * runs.
   */
  public MarkAsReadManager_Factory(
      Provider<XmppCommunicationService> mXmppCommunicationServiceProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogService2> logServiceProvider) {
    this.mXmppCommunicationServiceProvider = mXmppCommunicationServiceProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.logServiceProvider = logServiceProvider;
  }

  public static MarkAsReadManager_Factory create(
      Provider<XmppCommunicationService> mXmppCommunicationServiceProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogService2> logServiceProvider) {
    return new MarkAsReadManager_Factory(mXmppCommunicationServiceProvider, conversationRepositoryProvider, postExecutionThreadProvider, logServiceProvider);
  }

  /**
   * Direct construction from ready dependencies, with the same subscribing side effect as get().
   */
  public static MarkAsReadManager newInstance(
      XmppCommunicationService xmppCommunicationService,
      ConversationRepository conversationRepository,
      PostExecutionThread postExecutionThread,
      LogService2 logService) {
    return new MarkAsReadManager(xmppCommunicationService, conversationRepository, postExecutionThread, logService);
  }

  @Override
  public MarkAsReadManager get() {
    // Arguments follow the constructor order: XMPP service, repository, post-execution thread, log
    // service. No manager is kept here, so each call returns a new one with its own listener slot.
    return newInstance(mXmppCommunicationServiceProvider.get(), conversationRepositoryProvider.get(), postExecutionThreadProvider.get(), logServiceProvider.get());
  }
}
