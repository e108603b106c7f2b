/*
 * Runs the e-mail code verification step: onViewCreated puts an OTPAuthFragment into the
 * fragmentContainer of its parent layout, and the VerificationPresenter methods pass submitted and
 * resent codes on to an EmailTwoFactorAuthPresenter. The presenter is injected in onCreate, bound
 * and started in initializeViews and stopped in onPause. It calls back to show loading, snackbars,
 * the reactivation toast or an invalid-code error on the child, and to open password creation
 * through the AuthFlowHost activity.
 */
package olx.com.delorean.view.auth.twofactor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.auth.presentation_contract.EmailTwoFactorAuthContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.EmailTwoFactorAuthPresenter;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.fragments.OTPAuthFragment;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.auth.password.CreatePasswordFragment;
import olx.com.delorean.view.base.BaseFragment;

import app.myads.listeners.VerificationPresenter;

public class EmailTwoFactorAuthFragment extends BaseFragment implements EmailTwoFactorAuthContract.IViewEmailTwoFactorAuthContract, VerificationPresenter {

    protected EmailTwoFactorAuthPresenter presenter;
    /**
     * Injected with the presenter; used only to log a missing e-mail.
     */
    LogService logService;

    private AuthFlowHost listener;

    @Override
    protected int getLayout() {
        return R.layout.fragment_parent;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public String getPhoneNumber() {
        // Returns the presenter's e-mail even through the phone-named method; a null or empty
        // value is logged and still returned.
        if (TextUtils.isEmpty(presenter.getEmail())) {
            logService.log("EmailTwoFactorAuthFragment:getDesc() presenter.getEmail() found null or empty");
        }
        return presenter.getEmail();
    }

    @Override
    public void submitCode(String code, boolean isConfirm) {
        // Each code is tagged "email_validation" for the presenter.
        presenter.pinCodeChanged(code, "email_validation", isConfirm);
    }

    @Override
    public void resendCode(String pinCode, int type) {
        presenter.resendCode(pinCode, type);
    }

    @Override
    public boolean isCodeRequested() {
        // Always true; the phone variant returns false.
        return true;
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), null, DeloreanApplication.getInstance().getString(R.string.app_name));
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void invalidOtpError(String message) {
        // Looks up the child by container id; if it is not an OTPAuthFragment, for example not yet
        // added, the message is dropped.
        Fragment fragmentByTag = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragmentByTag instanceof OTPAuthFragment)
            ((OTPAuthFragment) fragmentByTag).invalidOtpError(message);
    }

    @Override
    public void showReactivateMessage() {
        Toast.makeText(getNavigationActivity(), getString(R.string.account_reactivated_body, "Tradeport"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSnackBarText(final String message) {
        View layout = getView();
        if (layout != null) {
            SnackbarUtils.showStyledSnackbar(layout, message, 0);
        }
    }

    @Override
    public void openCreatePassword() {
        // Without an AuthFlowHost host nothing happens.
        if (listener != null) {
            listener.showRootFragment(new CreatePasswordFragment());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthFlowHost) {
            listener = (AuthFlowHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new OTPAuthFragment is added each time the view is created.
        addFragment(R.id.fragmentContainer, new OTPAuthFragment());
    }

    @Override
    public void onResume() {
        // A host that is no AuthFlowHost leaves listener null and keeps its title.
        if (listener != null) {
            listener.setToolbarTitle(getString(R.string.banner_home_login_button));
        }
        super.onResume();
    }
}
