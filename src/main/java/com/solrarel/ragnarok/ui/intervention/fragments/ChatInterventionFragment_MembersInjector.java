/*
 * Fills three fields of ChatInterventionFragment from providers. injectMembers calls get() on each
 * provider once per call and passes the result to a static setter, and each setter can also be
 * called on its own to set a single field. The targets differ from the provider names: the
 * AnalyticsTracker goes to safetyTipTracker, the InterventionPresenter to presenter, and the
 * InterventionActionHandler to actionDispatcher.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import javax.inject.Provider;
import com.solrarel.ragnarok.domain.intervention.presenter.InterventionPresenter;
import com.solrarel.ragnarok.ui.utils.InterventionActionHandler;

public final class ChatInterventionFragment_MembersInjector implements dagger.MembersInjector<ChatInterventionFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<InterventionPresenter> presenterImplProvider;

  private final Provider<InterventionActionHandler> interventionActionDispatcherProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ChatInterventionFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<InterventionPresenter> presenterImplProvider,
      Provider<InterventionActionHandler> interventionActionDispatcherProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.presenterImplProvider = presenterImplProvider;
    this.interventionActionDispatcherProvider = interventionActionDispatcherProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static dagger.MembersInjector<ChatInterventionFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<InterventionPresenter> presenterImplProvider,
      Provider<InterventionActionHandler> interventionActionDispatcherProvider) {
    return new ChatInterventionFragment_MembersInjector(analyticsTrackerProvider, presenterImplProvider, interventionActionDispatcherProvider);
  }

  @Override
  public void injectMembers(ChatInterventionFragment instance) {
    // Every injectMembers call asks each provider again, so whether instances are shared depends
    // on how those providers are scoped.
    injectCallback(instance, analyticsTrackerProvider.get());
    injectPresenter(instance, presenterImplProvider.get());
    injectPrimary(instance, interventionActionDispatcherProvider.get());
  }

    /**
     * Writes safetyTipTracker, whatever the method name suggests.
     */
    public static void injectCallback(ChatInterventionFragment instance, AnalyticsTracker analyticsTracker) {
        instance.safetyTipTracker = analyticsTracker;
    }

    public static void injectPresenter(ChatInterventionFragment instance, InterventionPresenter presenterImpl) {
        instance.presenter = presenterImpl;
    }

    /**
     * Writes actionDispatcher.
     */
    public static void injectPrimary(ChatInterventionFragment instance, InterventionActionHandler interventionActionDispatcher) {
        instance.actionDispatcher = interventionActionDispatcher;
    }
}
