/*
 * Dagger factory that builds a new XmppEventRepository on every get call. It reads the Context and
 * LogService2 from their providers at that moment, not at construction. The static create wraps
 * the providers in a factory, and newInstance builds a repository from plain values.
 */
package com.solrarel.ragnarok.data.repository;

import android.content.Context;

import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XmppEventRepository_Factory implements Factory<XmppEventRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LogService2> logServiceProvider;

  public XmppEventRepository_Factory(
      Provider<Context> contextProvider, Provider<LogService2> logServiceProvider) {
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public XmppEventRepository get() {
    // The providers are queried on each get, so every repository uses whatever instances they hand
    // out then.
    return newInstance(contextProvider.get(), logServiceProvider.get());
  }

  public static XmppEventRepository_Factory create(
      Provider<Context> contextProvider, Provider<LogService2> logServiceProvider) {
    return new XmppEventRepository_Factory(contextProvider, logServiceProvider);
  }

  public static XmppEventRepository newInstance(Context context, LogService2 logService) {
    return new XmppEventRepository(context, logService);
  }
}
