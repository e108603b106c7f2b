/*
 * Dagger injection helper for PhoneVerificationStepTwoFragment; injectMembers assigns nothing, so
 * both fields are filled only by the static methods.
 */
package olx.com.delorean.view.linkaccount.phone;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.PhoneVerificationStepTwoPresenter;

import dagger.MembersInjector;
public final class PhoneVerificationStepTwoFragment_MembersInjector implements MembersInjector<PhoneVerificationStepTwoFragment> {
    @Override
    public void injectMembers(PhoneVerificationStepTwoFragment instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * logService is read only in getPhoneNumber, when there is no argument phone and the
     * presenter's phone is empty.
     */
    public static void injectLogService(PhoneVerificationStepTwoFragment instance, LogService logService) {
        instance.logService = logService;
    }

    public static void injectPresenter(PhoneVerificationStepTwoFragment instance, PhoneVerificationStepTwoPresenter presenter) {
        instance.presenter = presenter;
    }
}
