/*
 * Static setters fill five fields of a PelroNixDeeplinkHelperActivity: an autos booking helper, a
 * posting draft repository, a tracking context repository, a user session repository and a
 * sell-instantly eligibility service. injectMembers assigns nothing, so a dependency is present
 * only once its own setter has been called, and calling a setter again simply overwrites the
 * earlier value.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.MembersInjector;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.SellInstantlyEligibilityService;

public final class PelroNixDeeplinkHelperActivityMembersInjector implements MembersInjector<PelroNixDeeplinkHelperActivity> {
  @Override
  public void injectMembers(PelroNixDeeplinkHelperActivity instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * The target field is autosBookingFlowHelper.
   */
  public static void injectAutosBookingPostingActivityHelper(
      PelroNixDeeplinkHelperActivity instance,
      AutosBookingPostingActivityHelper autosBookingPostingActivityHelper) {
    instance.autosBookingFlowHelper = autosBookingPostingActivityHelper;
  }

  public static void injectPostingDraftRepository(PelroNixDeeplinkHelperActivity instance,
      PostingDraftRepository postingDraftRepository) {
    instance.postingDraftRepository = postingDraftRepository;
  }

  public static void injectTrackingContextRepository(PelroNixDeeplinkHelperActivity instance,
      TrackingContextRepository trackingContextRepository) {
    instance.trackingContextRepository = trackingContextRepository;
  }

  public static void injectUserSessionRepository(PelroNixDeeplinkHelperActivity instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  /**
   * No check is made on the argument, so passing null leaves the field null.
   */
  public static void injectSellInstantlyEligibilityService(
      PelroNixDeeplinkHelperActivity instance,
      SellInstantlyEligibilityService sellInstantlyEligibilityService) {
    instance.sellInstantlyEligibilityService = sellInstantlyEligibilityService;
  }
}
