/*
 * Produces UpdateTagManager objects for dependency injection from four providers. get() takes one
 * value from each and passes them to newInstance, which runs the manager constructor. That
 * constructor subscribes to tag updates, so each get() starts another subscription. create builds
 * the factory from providers.
 */
package com.solrarel.ragnarok.domain.quickactionmanager;

import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTagManager_Factory implements Factory<UpdateTagManager> {
  private final Provider<XmppCommunicationService> mXmppCommunicationServiceProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LogService2> logServiceProvider;

  /**
   * Providers are stored without checks, so a null provider throws NullPointerException only once
   * get() calls it.
   */
  public UpdateTagManager_Factory(
      Provider<XmppCommunicationService> mXmppCommunicationServiceProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogService2> logServiceProvider) {
    this.mXmppCommunicationServiceProvider = mXmppCommunicationServiceProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.logServiceProvider = logServiceProvider;
  }

  public static UpdateTagManager_Factory create(
      Provider<XmppCommunicationService> mXmppCommunicationServiceProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogService2> logServiceProvider) {
    return new UpdateTagManager_Factory(mXmppCommunicationServiceProvider, conversationRepositoryProvider, postExecutionThreadProvider, logServiceProvider);
  }

  /**
   * Builds a manager straight from ready dependencies, with the same subscribing constructor as
   * get().
   */
  public static UpdateTagManager newInstance(
      XmppCommunicationService xmppCommunicationService,
      ConversationRepository conversationRepository,
      PostExecutionThread postExecutionThread,
      LogService2 logService) {
    return new UpdateTagManager(xmppCommunicationService, conversationRepository, postExecutionThread, logService);
  }

  @Override
  public UpdateTagManager get() {
    // Values are read in constructor order: XMPP service, repository, post-execution thread, log
    // service. Nothing is cached, so each call returns a separate manager with its own listener.
    return newInstance(mXmppCommunicationServiceProvider.get(), conversationRepositoryProvider.get(), postExecutionThreadProvider.get(), logServiceProvider.get());
  }
}
