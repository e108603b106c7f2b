/*
 * Builds ConnectionStatusPresenter instances for Dagger from four providers: a
 * GetConnectionUpdate, a PostExecutionThread, the XMPP communication service and a LogService2.
 * The constructor only keeps the providers. get() resolves each one and hands them to newInstance,
 * which calls the presenter constructor with the same argument order. GetConnectionUpdate is the
 * type that GetConnectionUpdate_Factory builds.
 */
package com.solrarel.ragnarok.domain.connectionstatus.presenter;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.connectionstatus.services.GetConnectionUpdate;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionStatusPresenter_Factory implements Factory<ConnectionStatusPresenter> {
  private final Provider<GetConnectionUpdate> getConnectionUpdateProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<XmppCommunicationService> xmppCommunicationServiceProvider;

  private final Provider<LogService2> logServiceProvider;

  /**
   * Holds the providers unresolved, so building the factory does not construct any dependency.
   */
  public ConnectionStatusPresenter_Factory(Provider<GetConnectionUpdate> getConnectionUpdateProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<LogService2> logServiceProvider) {
    this.getConnectionUpdateProvider = getConnectionUpdateProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.xmppCommunicationServiceProvider = xmppCommunicationServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  public static ConnectionStatusPresenter_Factory create(
      Provider<GetConnectionUpdate> getConnectionUpdateProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<LogService2> logServiceProvider) {
    return new ConnectionStatusPresenter_Factory(getConnectionUpdateProvider, postExecutionThreadProvider, xmppCommunicationServiceProvider, logServiceProvider);
  }

  /**
   * Static so that callers with ready instances can build a presenter without providers. The four
   * arguments go to the constructor unchanged.
   */
  public static ConnectionStatusPresenter newInstance(GetConnectionUpdate getConnectionUpdate,
      PostExecutionThread postExecutionThread, XmppCommunicationService xmppCommunicationService,
      LogService2 logService) {
    return new ConnectionStatusPresenter(getConnectionUpdate, postExecutionThread, xmppCommunicationService, logService);
  }

  @Override
  public ConnectionStatusPresenter get() {
    return newInstance(getConnectionUpdateProvider.get(), postExecutionThreadProvider.get(), xmppCommunicationServiceProvider.get(), logServiceProvider.get());
  }
}
