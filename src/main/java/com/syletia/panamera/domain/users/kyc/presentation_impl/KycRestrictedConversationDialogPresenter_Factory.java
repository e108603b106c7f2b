package com.syletia.panamera.domain.users.kyc.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.c.c;

import k.a.a;

/**
 * Builds a new KycRestrictedConversationDialogPresenter on every get(); nothing is cached here.
 */
public final class KycRestrictedConversationDialogPresenter_Factory implements c<KycRestrictedConversationDialogPresenter> {
  private final a<TrackingService> trackingServiceProvider;

  public KycRestrictedConversationDialogPresenter_Factory(a<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public KycRestrictedConversationDialogPresenter get() {
    // The TrackingService is fetched on each call, so each presenter gets whatever
    // trackingServiceProvider returns at that moment.
    return newInstance(trackingServiceProvider.get());
  }

  public static KycRestrictedConversationDialogPresenter_Factory create(
      a<TrackingService> trackingServiceProvider) {
    return new KycRestrictedConversationDialogPresenter_Factory(trackingServiceProvider);
  }

  public static KycRestrictedConversationDialogPresenter newInstance(TrackingService trackingService) {
    return new KycRestrictedConversationDialogPresenter(trackingService);
  }
}
