/*
 * Code-entry step that confirms an email address in the profile-completion flow, built on the
 * shared validation fragment. setUpView receives the address and shows a resend button that asks
 * the presenter to resend by email. It also builds the subtitle message that includes the address.
 * The presenter comes from injection in onCreate.
 */
package olx.com.delorean.view.profilecompletion.email;

import android.os.Bundle;
import android.view.View;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.BaseProfileCompletionPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionEmailValidationPresenter;

import olx.com.delorean.view.profilecompletion.ProfileCompletionBaseValidationFragment;

public class ProfileCompletionEmailValidationFragment extends ProfileCompletionBaseValidationFragment {

    ProfileCompletionEmailValidationPresenter presenter;

    /**
     * Null until setUpView runs, so getSubtitle returns null before then.
     */
    private String enterCodeMessage;

    @Override
    protected BaseProfileCompletionPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getSubtitle() {
        return enterCodeMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void setUpView(String identifier) {
        resendCodeButton.setText(getString(R.string.login_resend_code_button_by_email));
        resendCodeButton.setVisibility(View.VISIBLE);
        // The lambda reads the presenter field when the button is tapped, not when the listener is
        // set.
        resendCodeButton.setListener(() -> presenter.resendCode("email"));
        enterCodeMessage = getString(R.string.login_sms_enter_code_register_message, identifier);
    }
}
