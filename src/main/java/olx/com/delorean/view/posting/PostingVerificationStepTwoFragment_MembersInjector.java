/*
 * Sets the step-two presenter and log service on PostingVerificationStepTwoFragment through static
 * setters, one field each, while injectMembers leaves the instance unchanged.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount.PostingVerificationStepTwoPresenter;

import dagger.MembersInjector;
public final class PostingVerificationStepTwoFragment_MembersInjector
        implements MembersInjector<PostingVerificationStepTwoFragment> {
    @Override
    public void injectMembers(PostingVerificationStepTwoFragment instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectPresenter(
            PostingVerificationStepTwoFragment instance, PostingVerificationStepTwoPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * getPhoneNumber reads logService, so this must run before that method is called.
     */
    public static void injectLogService(
            PostingVerificationStepTwoFragment instance, LogService logService) {

        instance.logService = logService;
    }
}
