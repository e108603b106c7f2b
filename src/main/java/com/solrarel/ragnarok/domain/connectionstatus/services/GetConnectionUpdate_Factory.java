/*
 * Builds GetConnectionUpdate instances for Dagger from a LogService2 provider and a
 * GetConnectionStatusService provider; GetConnectionStatusService is the type
 * GetConnectionStatusService_Factory builds. The providers stay unresolved until get(), which
 * fetches both and passes them to newInstance.
 */
package com.solrarel.ragnarok.domain.connectionstatus.services;

import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.connectionstatus.action.GetConnectionStatusService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectionUpdate_Factory implements Factory<GetConnectionUpdate> {
  private final Provider<GetConnectionStatusService> getConnectionStatusServiceProvider;

  private final Provider<LogService2> logServiceProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public GetConnectionUpdate_Factory(Provider<GetConnectionStatusService> getConnectionStatusServiceProvider,
      Provider<LogService2> logServiceProvider) {
    this.getConnectionStatusServiceProvider = getConnectionStatusServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * Static entry point for wiring code that holds providers; it does the same as calling the
   * constructor.
   */
  public static GetConnectionUpdate_Factory create(
      Provider<GetConnectionStatusService> getConnectionStatusServiceProvider,
      Provider<LogService2> logServiceProvider) {
    return new GetConnectionUpdate_Factory(getConnectionStatusServiceProvider, logServiceProvider);
  }

  public static GetConnectionUpdate newInstance(
      GetConnectionStatusService getConnectionStatusService, LogService2 logService) {
    return new GetConnectionUpdate(getConnectionStatusService, logService);
  }

  @Override
  public GetConnectionUpdate get() {
    return newInstance(getConnectionStatusServiceProvider.get(), logServiceProvider.get());
  }
}
