/*
 * Sets the tracking service and the step-one verification presenter on
 * PostingPhoneVerificationStepOneFragment through two static setters, one field each.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount.PostingVerificationStepOnePresenter;

import dagger.MembersInjector;
public final class PostingPhoneVerificationStepOneFragment_MembersInjector implements MembersInjector<PostingPhoneVerificationStepOneFragment> {
    /**
     * Leaves the instance untouched, so both fields stay unset until the static inject methods are
     * called.
     */
    @Override
    public void injectMembers(PostingPhoneVerificationStepOneFragment instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectTrackingService(
            PostingPhoneVerificationStepOneFragment instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }

    public static void injectPresenter(
            PostingPhoneVerificationStepOneFragment instance, PostingVerificationStepOnePresenter presenter) {
        instance.presenter = presenter;
    }
}
