package com.solrarel.ragnarok.data.repository;

import android.content.Context;

import com.solrarel.ragnarok.common.logging.LogService;

import g.c.Factory;

import k.a.Provider;

/**
 * Builds a new XmppEventRepository on every get(), reading both providers each time. Nothing is
 * cached here.
 */
public final class XmppEventRepository_Factory implements Factory<XmppEventRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LogService> logServiceProvider;

  public XmppEventRepository_Factory(
      Provider<Context> contextProvider, Provider<LogService> logServiceProvider) {
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public XmppEventRepository get() {
    return newInstance(contextProvider.get(), logServiceProvider.get());
  }

  public static XmppEventRepository_Factory create(
      Provider<Context> contextProvider, Provider<LogService> logServiceProvider) {
    return new XmppEventRepository_Factory(contextProvider, logServiceProvider);
  }

  /**
   * Builds the repository directly from the given values, without going through providers.
   */
  public static XmppEventRepository newInstance(Context context, LogService logService) {
    return new XmppEventRepository(context, logService);
  }
}
