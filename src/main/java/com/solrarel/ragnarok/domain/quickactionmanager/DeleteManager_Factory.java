/*
 * Creates DeleteManager objects for dependency injection from four providers. get() takes one
 * value from each provider and passes them to newInstance, which runs the DeleteManager
 * constructor. That constructor subscribes to delete updates at once, so every get() opens a new
 * subscription. create builds the factory, and newInstance skips the providers.
 */
package com.solrarel.ragnarok.domain.quickactionmanager;

import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteManager_Factory implements Factory<DeleteManager> {
  /**
   * Named after the manager's mXmppCommunicationService field; it supplies the constructor's first
   * argument.
   */
  private final Provider<XmppCommunicationService> mXmppCommunicationServiceProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LogService2> logServiceProvider;

  public DeleteManager_Factory(
      Provider<XmppCommunicationService> mXmppCommunicationServiceProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogService2> logServiceProvider) {
    this.mXmppCommunicationServiceProvider = mXmppCommunicationServiceProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.logServiceProvider = logServiceProvider;
  }

  public static DeleteManager_Factory create(
      Provider<XmppCommunicationService> mXmppCommunicationServiceProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogService2> logServiceProvider) {
    return new DeleteManager_Factory(mXmppCommunicationServiceProvider, conversationRepositoryProvider, postExecutionThreadProvider, logServiceProvider);
  }

  /**
   * Use this when the four dependencies are already at hand. It has the same subscribing side
   * effect as get().
   */
  public static DeleteManager newInstance(
      XmppCommunicationService xmppCommunicationService,
      ConversationRepository conversationRepository,
      PostExecutionThread postExecutionThread,
      LogService2 logService) {
    return new DeleteManager(xmppCommunicationService, conversationRepository, postExecutionThread, logService);
  }

  @Override
  public DeleteManager get() {
    // Provider values are read in constructor order: XMPP service, repository, post-execution
    // thread, log service. Nothing is cached, so repeated calls yield separate managers, each with
    // its own listener slot.
    return newInstance(mXmppCommunicationServiceProvider.get(), conversationRepositoryProvider.get(), postExecutionThreadProvider.get(), logServiceProvider.get());
  }
}
