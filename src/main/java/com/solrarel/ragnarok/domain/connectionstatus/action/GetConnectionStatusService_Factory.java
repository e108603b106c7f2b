/*
 * Builds GetConnectionStatusService instances for Dagger from an event repository provider and a
 * LogService2 provider. get() resolves both and delegates to newInstance, while create() wraps the
 * providers for wiring code.
 */
package com.solrarel.ragnarok.domain.connectionstatus.action;

import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectionStatusService_Factory implements Factory<GetConnectionStatusService> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<LogService2> logServiceProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public GetConnectionStatusService_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<LogService2> logServiceProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
  }

  public static GetConnectionStatusService_Factory create(
      Provider<EventRepository> eventRepositoryProvider, Provider<LogService2> logServiceProvider) {
    return new GetConnectionStatusService_Factory(eventRepositoryProvider, logServiceProvider);
  }

  /**
   * Usable directly when both dependencies already exist, bypassing the providers.
   */
  public static GetConnectionStatusService newInstance(EventRepository eventRepository,
      LogService2 logService2) {
    return new GetConnectionStatusService(eventRepository, logService2);
  }

  @Override
  public GetConnectionStatusService get() {
    return newInstance(eventRepositoryProvider.get(), logServiceProvider.get());
  }
}
