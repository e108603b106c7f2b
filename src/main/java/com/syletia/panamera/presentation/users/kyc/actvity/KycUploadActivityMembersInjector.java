/*
 * Fills the KYC upload activity's presenter and tracking service through separate static setters.
 * Neither depends on the other, so they can run in either order, but both must run before the
 * activity uses those fields.
 */
package com.syletia.panamera.presentation.users.kyc.actvity;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycUploadPresenter;

import dagger.MembersInjector;

public final class KycUploadActivityMembersInjector implements MembersInjector<KycUploadActivity> {
  @Override
  public void injectMembers(KycUploadActivity instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * The parameter is named uploadPresenter but lands in the activity's presenter field.
   */
  public static void injectUploadPresenter(KycUploadActivity instance,
      KycUploadPresenter uploadPresenter) {
    instance.presenter = uploadPresenter;
  }

  public static void injectTrackingService(KycUploadActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
