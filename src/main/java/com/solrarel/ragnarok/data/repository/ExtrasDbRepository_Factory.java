/*
 * Dagger factory that builds an ExtrasDbRepository from four providers. get() asks each provider
 * for a value on every call and passes them to newInstance, so each call creates a new repository
 * with its own session state. create and newInstance are static entry points for the same
 * construction.
 */
package com.solrarel.ragnarok.data.repository;

import android.content.Context;

import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtrasDbRepository_Factory implements Factory<ExtrasDbRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatFacade> xmppDAOProvider;

  private final Provider<LogService2> logServiceProvider;

  private final Provider<FeatureExperiments> featureToggleServiceProvider;

  public ExtrasDbRepository_Factory(Provider<Context> contextProvider,
      Provider<ChatFacade> xmppDAOProvider, Provider<LogService2> logServiceProvider,
      Provider<FeatureExperiments> featureToggleServiceProvider) {
    this.contextProvider = contextProvider;
    this.xmppDAOProvider = xmppDAOProvider;
    this.logServiceProvider = logServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public ExtrasDbRepository get() {
    // Provider values must be passed in constructor order: context, DAO, log service, feature
    // toggle service.
    return newInstance(contextProvider.get(), xmppDAOProvider.get(), logServiceProvider.get(), featureToggleServiceProvider.get());
  }

  public static ExtrasDbRepository_Factory create(Provider<Context> contextProvider,
      Provider<ChatFacade> xmppDAOProvider, Provider<LogService2> logServiceProvider,
      Provider<FeatureExperiments> featureToggleServiceProvider) {
    return new ExtrasDbRepository_Factory(contextProvider, xmppDAOProvider, logServiceProvider, featureToggleServiceProvider);
  }

  public static ExtrasDbRepository newInstance(Context context, ChatFacade xmppDAO,
      LogService2 logService, FeatureExperiments featureToggleService) {
    return new ExtrasDbRepository(context, xmppDAO, logService, featureToggleService);
  }
}
