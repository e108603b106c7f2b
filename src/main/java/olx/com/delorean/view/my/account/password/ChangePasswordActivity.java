/*
 * Hosts the screen for changing or creating a password, as a passive view driven by
 * ChangePasswordPresenter. Edits in the three password fields reach onTextChanged, which sends all
 * three values to the presenter. The presenter uses the IView methods to switch the button between
 * enabled and disabled, show field errors and toggle the loading overlay. Tapping the enabled
 * button hides the keyboard and submits the three values, and finishChangePasswordFlow ends the
 * screen with RESULT_OK. Which variant runs comes from the action extra that getAction reads.
 */
package olx.com.delorean.view.my.account.password;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.ChangePasswordContract;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.ChangePasswordPresenter;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class ChangePasswordActivity extends BaseFragmentActivity
    implements ChangePasswordContract.IView, AuthenticationTextFieldView.AuthFieldFocusListener, View.OnClickListener {

    Toolbar toolbar;
    AuthenticationTextFieldView currentPassword;
    AuthenticationTextFieldView newPassword;
    AuthenticationTextFieldView newConfirmPassword;
    Button changePasswordButton;
    ScrollView scrollView;
    FrameLayout frameLayout;

    ChangePasswordPresenter presenter;

    /**
     * The action is stored as a Serializable extra under the key action, which is the same key
     * getAction reads back.
     */
    public static Intent newIntent(ChangePasswordPresenter.Action action) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ChangePasswordActivity.class);
        intent.putExtra("action" , action);
        return intent;
    }

    @Override public void finishChangePasswordFlow() {
        // RESULT_OK lets a caller that started this screen for a result see that the flow
        // completed.
        setResult(RESULT_OK);
        finish();
    }

    @Override public ChangePasswordPresenter.Action getAction(){
        // With no intent the flow defaults to CHANGE, and otherwise the stored action is returned
        // as is, which is null if none was put there.
        return getIntent()!=null ? (ChangePasswordPresenter.Action) getIntent().getSerializableExtra("action") : ChangePasswordPresenter.Action.CHANGE;
    }

    @Override public String getCurrentPassword() {
        return currentPassword.getText();
    }

    @Override public void hideCurrentPasswordView() {
        currentPassword.setVisibility(View.GONE);
    }

    @Override public void hideLoading() {
        frameLayout.setVisibility(View.GONE);
    }

    /**
     * The presenter is told only after the default back handling has already run.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        presenter.backButtonClicked();
    }

    @Override public void onClick(View v) {
        // Only the change-password button is handled here, and this listener is attached to it
        // solely by showEnableLoginButton.
        if (v.getId() == R.id.change_password_button) {
            // The keyboard is closed first, and then the raw texts of all three fields go to the
            // presenter unchecked.
            hideSoftKeyboard();
            presenter.changePasswordClicked(currentPassword.getText(), newPassword.getText(), newConfirmPassword.getText());
        }
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setView, because presenter would still be null otherwise.
        getNetComponent().inject(this);
        presenter.setView(this);
        presenter.start();
    }

    @Override public void onTextChanged() {
        // Reached through the listener that setUpTextField registers on each field, and all three
        // current values are sent every time.
        presenter.validateEmptyFields(currentPassword.getText(), newPassword.getText(), newConfirmPassword.getText());
    }

    @Override public void setActionBarTitle(boolean changePassword) {
        // true gives the change-password title and false the create-password title.
        if (changePassword) toolbar.setTitle(R.string.change_password_title_bar);
        else toolbar.setTitle(R.string.create_password_title_bar);

        setToolbarShadowVisible(false);
        ActionBar actionBar = getSupportActionBar();
        // The back arrow is tinted with the toolbar text colour so it matches the title.
        Drawable backArrowDrawable = DrawableUtils.getTintedDrawable(ChangePasswordActivity.this, R.drawable.ic_back_vector, getToolbarTextColorResId());
        actionBar.setHomeAsUpIndicator(backArrowDrawable);
    }

    @Override public void setUpView() {
        setUpTextField(currentPassword, R.string.change_password_current_placeholder, false);
        setUpTextField(newPassword, R.string.change_password_new_placeholder, true);
        setUpTextField(newConfirmPassword, R.string.change_password_confirm_placeholder, true);
    }

    @Override public void showConfirmPasswordError(String errorMessage) {
        newConfirmPassword.showError(errorMessage);
    }

    @Override public void showCurrentPasswordError(String errorMessage) {
        currentPassword.showError(errorMessage);
    }

    @Override public void showDisableLoginButton() {
        // Disabling removes the click listener, so taps do nothing, and swaps in the disabled
        // background; showEnableLoginButton restores both.
        changePasswordButton.setOnClickListener(null);
        changePasswordButton.setBackgroundResource(R.drawable.button_selector_disable);
    }

    @Override public void showEnableLoginButton() {
        changePasswordButton.setOnClickListener(this);
        changePasswordButton.setBackgroundResource(R.drawable.button_selector);
    }

    @Override public void showGenericError() {
        SnackbarUtils.showSnackbarForResource(findViewById(android.R.id.content), R.string.change_password_feedback_error, 0);
    }

    @Override public void showLoading() {
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override public void showNewPasswordError(String errorMessage) {
        newPassword.showError(errorMessage);
    }

    /**
     * showSecure is true only for the new and confirm fields, so only those two get the parent
     * scroll view. All three fields become password inputs with a visibility toggle and report
     * edits to this activity.
     */
    private void setUpTextField(AuthenticationTextFieldView view, int title, boolean showSecure) {
        view.setTitleAndHint(title);
        view.setPasswordInputType();
        view.showPasswordToggle();
        view.setAuthenticationFieldListener(this);

        if (showSecure) view.setParentScrollView(scrollView);
    }
}
