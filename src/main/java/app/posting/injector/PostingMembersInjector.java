/*
 * Dagger members injection for RcUploadPropositionFragment. The static methods assign the tracking
 * and A/B test services straight to the fragment's fields, so those fields must be visible to this
 * package.
 */
package app.posting.injector;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import olx.com.delorean.domain.service.ABTestService;

public final class PostingMembersInjector
    implements MembersInjector<RcUploadPropositionFragment> {

  @Override
  public void injectMembers(RcUploadPropositionFragment instance) {
    // Fields are injected through the static methods below.
  }

  public static void injectTrackingService(RcUploadPropositionFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectAbTestService(RcUploadPropositionFragment instance,
      ABTestService abTestService) {
    instance.abTestService = abTestService;
  }
}
