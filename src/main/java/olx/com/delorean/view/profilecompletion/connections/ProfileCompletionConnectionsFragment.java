/*
 * Step of the profile-completion flow that offers to link a Facebook or Google account. A tap on
 * either enabled button asks the presenter to verify that account. The view-contract methods
 * openFacebookVerification and openGoogleVerification start the matching verification activity for
 * a result. If that activity returns anything but RESULT_OK, its login_error extra is shown as a
 * snackbar. On every resume the presenter is asked to update the buttons, and the
 * show-proper-button methods keep one button of each pair visible.
 */
package olx.com.delorean.view.profilecompletion.connections;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionConnectionsContract;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.BaseProfileCompletionPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionConnectionsPresenter;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.linkaccount.FacebookVerificationActivity;
import olx.com.delorean.view.linkaccount.GoogleVerificationActivity;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment;

public class ProfileCompletionConnectionsFragment extends BaseProfileCompletionFragment implements
        ProfileCompletionConnectionsContract.IViewProfileCompletionConnectionsContract {

    /**
     * Each service has an enabled button and a disabled twin shown in its place. The view binding
     * gives click listeners only to the enabled ones.
     */
    Button facebookButton;
    Button facebookButtonDisabled;
    Button googleButton;
    Button googleButtonDisabled;
    ProfileCompletionConnectionsPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_completion_connections;
    }

    @Override
    protected String getSubtitle() {
        return getString(R.string.profile_completion_success_subtitle);
    }

    @Override
    protected BaseProfileCompletionPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.profile_completion_connections_title);
    }

    public void fbButtonClick() {
        presenter.verifyFbAccount();
    }

    @Override
    protected void initializeViews() {
        super.initializeViews();
        // The enabled button gets the primary tint and its disabled twin the neutral disabled
        // tint, both with the same service icon.
        DrawableUtils.setCompoundDrawablesFromRes(facebookButton, R.color.primary, R.drawable.ic_facebook, 0, 0, 0);
        DrawableUtils.setCompoundDrawablesFromRes(facebookButtonDisabled, R.color.neutral_disabled, R.drawable.ic_facebook, 0, 0, 0);
        DrawableUtils.setCompoundDrawablesFromRes(googleButton, R.color.primary, R.drawable.ic_google, 0, 0, 0);
        DrawableUtils.setCompoundDrawablesFromRes(googleButtonDisabled, R.color.neutral_disabled, R.drawable.ic_google, 0, 0, 0);
    }

    public void nextButtonClick() {
        presenter.openNextStep();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so failures from both verification activities take this
        // path. A successful result shows nothing here, and the onResume that follows refreshes
        // the buttons.
        if (resultCode != Activity.RESULT_OK) {
            showError(getLoginErrorExtra(data));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.updateButtons();
    }

    public void googleButtonClick() {
        presenter.verifyGoogleAccount();
    }

    private String getLoginErrorExtra(Intent data) {
        // Returns the login_error extra, or "" when the intent or the extra is missing. For
        // example, a cancelled activity with null data gives "", and showError then shows nothing.
        return !(data == null || data.getStringExtra("login_error") == null)
                ? data.getStringExtra("login_error")
                : "";
    }

    @Override
    public void openFacebookVerification() {
        startActivityForResult(FacebookVerificationActivity.newIntent(), 11022);
    }

    @Override
    public void openGoogleVerification() {
        startActivityForResult(GoogleVerificationActivity.newIntent(), 11031);
    }

    @Override
    public void showError(String errorMessage) {
        // Empty messages are skipped, so a failed verification without an error extra stays
        // silent.
        if (!TextUtils.isEmpty(errorMessage)) {
            SnackbarUtils.showStyledSnackbar(getView(), errorMessage, 0);
        }
    }

    @Override
    public void showProperFbButton(boolean isVerified) {
        // Unverified shows the tappable button and hides its disabled twin, and verified does the
        // reverse, so after each call exactly one button of the pair is visible.
        if (!isVerified) {
            facebookButton.setVisibility(View.VISIBLE);
            facebookButtonDisabled.setVisibility(View.GONE);
        } else {
            facebookButton.setVisibility(View.GONE);
            facebookButtonDisabled.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProperGoogleButton(boolean isVerified) {
        if (!isVerified) {
            googleButton.setVisibility(View.VISIBLE);
            googleButtonDisabled.setVisibility(View.GONE);
        } else {
            googleButton.setVisibility(View.GONE);
            googleButtonDisabled.setVisibility(View.VISIBLE);
        }
    }
}
