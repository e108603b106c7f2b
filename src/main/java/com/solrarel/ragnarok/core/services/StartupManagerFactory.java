/*
 * Dependency-injection factory for StartupManager. It keeps one provider per constructor argument
 * and, on each get(), reads all five and builds a new manager. Every call therefore returns a
 * separate StartupManager with its own subscription set, and disposing one manager's subscriptions
 * leaves the others running.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.core.network.services.StartupService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupManagerFactory implements Factory<StartupManager> {
  /**
   * The provider fields match StartupManager's constructor parameters one to one and are passed in
   * that order: service, store, gson, settings, tracker.
   */
  private final Provider<StartupService> startupServiceProvider;

  private final Provider<ChatFacade> storeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SafetyTipsStore> settingsProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public StartupManagerFactory(Provider<StartupService> startupServiceProvider,
                               Provider<ChatFacade> storeProvider,
                               Provider<Gson> gsonProvider,
                               Provider<SafetyTipsStore> settingsProvider,
                               Provider<AnalyticsTracker> trackerProvider) {
    this.startupServiceProvider = startupServiceProvider;
    this.storeProvider = storeProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StartupManager get() {
    return newInstance(startupServiceProvider.get(), storeProvider.get(), gsonProvider.get(), settingsProvider.get(), trackerProvider.get());
  }

  /**
   * Only wraps the providers; none is read until get().
   */
  public static StartupManagerFactory create(Provider<StartupService> startupServiceProvider,
      Provider<ChatFacade> storeProvider, Provider<Gson> gsonProvider,
      Provider<SafetyTipsStore> settingsProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new StartupManagerFactory(startupServiceProvider, storeProvider, gsonProvider, settingsProvider, trackerProvider);
  }

  /**
   * Direct construction from ready values, used by get() after resolving the providers.
   */
  public static StartupManager newInstance(StartupService startupService,
                                           ChatFacade store, Gson gson, SafetyTipsStore settings, AnalyticsTracker tracker) {
    return new StartupManager(startupService, store, gson, settings, tracker);
  }
}
