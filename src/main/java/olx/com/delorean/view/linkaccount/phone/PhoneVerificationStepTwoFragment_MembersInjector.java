package olx.com.delorean.view.linkaccount.phone;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.PhoneVerificationStepTwoPresenter;

import g.b;

/**
 * Fills both injected fields. Both must be set before initializeViews and getPhoneNumber use them.
 */
public final class PhoneVerificationStepTwoFragment_MembersInjector implements b<PhoneVerificationStepTwoFragment> {
    /**
     * logService is used only when no phone is available from the arguments.
     */
    public static void injectLogService(PhoneVerificationStepTwoFragment instance, LogService logService) {
        instance.logService = logService;
    }

    public static void injectPresenter(PhoneVerificationStepTwoFragment instance, PhoneVerificationStepTwoPresenter presenter) {
        instance.presenter = presenter;
    }
}
