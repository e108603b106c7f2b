/*
 * Sets the tracking service and presenter of a KycVerificationDialog by writing its fields
 * directly, so both fields must stay reachable from this package; each static method assigns one
 * field on its own, and the two can be called in either order.
 */
package olx.com.delorean.view.auth.kyc;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycVerificationDialogPresenter;

import dagger.MembersInjector;

public final class KycVerificationDialog_MembersInjector implements MembersInjector<KycVerificationDialog> {
  @Override
  public void injectMembers(KycVerificationDialog instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectTrackingService(KycVerificationDialog instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectPresenter(KycVerificationDialog instance, KycVerificationDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
