/*
 * Sets the tracking service and presenter of a RestrictedConversationDialog by writing its fields
 * directly, so both fields must stay reachable from this package; the two static methods are
 * independent, each assigning one field, and may be called in any order.
 */
package olx.com.delorean.view.auth.kyc;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycRestrictedConversationDialogPresenter;

import dagger.MembersInjector;

public final class RestrictedConversationDialog_MembersInjector implements MembersInjector<RestrictedConversationDialog> {
  @Override
  public void injectMembers(RestrictedConversationDialog instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectTrackingService(RestrictedConversationDialog instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectPresenter(RestrictedConversationDialog instance,
      KycRestrictedConversationDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
