/*
 * Dagger injection helper for PhoneVerificationStepOneFragment; injectMembers assigns nothing, so
 * the presenter field is set only by calling the static injectPresenter with the fragment and the
 * presenter.
 */
package olx.com.delorean.view.linkaccount.phone;

import dagger.MembersInjector;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.PhoneVerificationStepOnePresenter;

public final class PhoneVerificationStepOneFragment_MembersInjector implements MembersInjector<PhoneVerificationStepOneFragment> {
    @Override
    public void injectMembers(PhoneVerificationStepOneFragment instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectPresenter(PhoneVerificationStepOneFragment instance, PhoneVerificationStepOnePresenter presenter) {
        instance.presenter = presenter;
    }
}
