/*
 * Dagger factory for InterventionPresenter. create only stores five providers, for the
 * intervention use case, the XMPP service, the intervention helper, the tracking util and the
 * analytics tracker. get() reads each provider in that order and passes the values to newInstance,
 * which builds a new presenter. The provider order matches the presenter constructor, where the
 * tracking util comes before the analytics tracker.
 */
package com.solrarel.ragnarok.domain.intervention.presenter;

import com.solrarel.ragnarok.domain.intervention.interactor.GetInterventionUseCase;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterventionPresenter_Factory implements Factory<InterventionPresenter> {
  private final Provider<GetInterventionUseCase> getInterventionUseCaseProvider;

  private final Provider<XmppCommunicationService> xmppCommunicationServiceProvider;

  private final Provider<InterventionHelper> interventionHelperProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<AnalyticsTracker> trackingServiceProvider;

  public InterventionPresenter_Factory(
      Provider<GetInterventionUseCase> getInterventionUseCaseProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<InterventionHelper> interventionHelperProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> trackingServiceProvider) {
    this.getInterventionUseCaseProvider = getInterventionUseCaseProvider;
    this.xmppCommunicationServiceProvider = xmppCommunicationServiceProvider;
    this.interventionHelperProvider = interventionHelperProvider;
    this.trackingUtilProvider = trackingUtilProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static InterventionPresenter_Factory create(
      Provider<GetInterventionUseCase> getInterventionUseCaseProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<InterventionHelper> interventionHelperProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> trackingServiceProvider) {
    return new InterventionPresenter_Factory(
        getInterventionUseCaseProvider,
        xmppCommunicationServiceProvider,
        interventionHelperProvider,
        trackingUtilProvider,
        trackingServiceProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies; trackingUtil is fourth and
   * trackingService fifth, as in the presenter constructor.
   */
  public static InterventionPresenter newInstance(
      GetInterventionUseCase getInterventionUseCase,
      XmppCommunicationService xmppCommunicationService,
      InterventionHelper interventionHelper,
      TrackingUtil trackingUtil,
      AnalyticsTracker trackingService) {
    return new InterventionPresenter(
        getInterventionUseCase,
        xmppCommunicationService,
        interventionHelper,
        trackingUtil,
        trackingService);
  }

  @Override
  public InterventionPresenter get() {
    // Providers are read again on every call, so each get() returns a new presenter wired with
    // whatever the providers currently supply.
    return newInstance(
        getInterventionUseCaseProvider.get(),
        xmppCommunicationServiceProvider.get(),
        interventionHelperProvider.get(),
        trackingUtilProvider.get(),
        trackingServiceProvider.get());
  }
}
