/*
 * Supplies KycRestrictedConversationDialogPresenter to Dagger: create() wraps a TrackingService
 * provider, and each get() resolves that provider and hands the result to newInstance().
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycRestrictedConversationDialogPresenter_Factory implements Factory<KycRestrictedConversationDialogPresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  public KycRestrictedConversationDialogPresenter_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public KycRestrictedConversationDialogPresenter get() {
    // A new presenter is constructed on every call and nothing here caches it, so sharing one
    // presenter needs caching outside this class.
    return newInstance(trackingServiceProvider.get());
  }

  public static KycRestrictedConversationDialogPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new KycRestrictedConversationDialogPresenter_Factory(trackingServiceProvider);
  }

  public static KycRestrictedConversationDialogPresenter newInstance(TrackingService trackingService) {
    return new KycRestrictedConversationDialogPresenter(trackingService);
  }
}
