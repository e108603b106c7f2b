package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.core.network.services.StartupService;

import f.j.f.f_2;

import g.c.c;

import k.a.a;

/**
 * Builds StartupManager instances. get() reads all five providers on every call and returns a new
 * manager each time.
 */
public final class StartupManagerFactory implements c<StartupManager> {
  private final a<StartupService> startupServiceProvider;

  private final a<ChatFacade> storeProvider;

  private final a<f_2> gsonProvider;

  private final a<SafetyTipsStore> settingsProvider;

  private final a<AnalyticsTracker> trackerProvider;

  public StartupManagerFactory(a<StartupService> startupServiceProvider,
                               a<ChatFacade> storeProvider,
                               a<f_2> gsonProvider,
                               a<SafetyTipsStore> settingsProvider,
                               a<AnalyticsTracker> trackerProvider) {
    this.startupServiceProvider = startupServiceProvider;
    this.storeProvider = storeProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StartupManager get() {
    // Argument order follows the StartupManager constructor: service, store, gson, settings,
    // tracker.
    return newInstance(startupServiceProvider.get(), storeProvider.get(), gsonProvider.get(), settingsProvider.get(), trackerProvider.get());
  }

  public static StartupManagerFactory create(a<StartupService> startupServiceProvider,
      a<ChatFacade> storeProvider, a<f_2> gsonProvider,
      a<SafetyTipsStore> settingsProvider, a<AnalyticsTracker> trackerProvider) {
    return new StartupManagerFactory(startupServiceProvider, storeProvider, gsonProvider, settingsProvider, trackerProvider);
  }

  /**
   * Builds a manager directly from the given values, without going through the providers.
   */
  public static StartupManager newInstance(StartupService startupService,
                                           ChatFacade store, f_2 gson, SafetyTipsStore settings, AnalyticsTracker tracker) {
    return new StartupManager(startupService, store, gson, settings, tracker);
  }
}
