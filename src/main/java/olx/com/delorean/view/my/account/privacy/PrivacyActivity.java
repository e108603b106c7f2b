/*
 * Runs the account privacy screen, which has a switch item for sharing the phone number, an item
 * that opens the change-password or create-password flow, and a loading overlay. onCreate injects
 * the PrivacyPresenter, inflates the layout and binds the views through ButterKnife, then attaches
 * itself to the presenter and starts it. After that, the presenter drives the screen through the
 * IView methods, and taps on the items are passed back to the presenter. The password screens are
 * opened for a result, and a successful result is handed back to the presenter together with its
 * request code.
 */
package olx.com.delorean.view.my.account.privacy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.PrivacyContract;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.ChangePasswordPresenter;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.PrivacyPresenter;

import app.di.Container;
import app.di.component.AppComponent3;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.my.account.ListItem;
import olx.com.delorean.view.my.account.ListSwitchItem;
import olx.com.delorean.view.my.account.password.ChangePasswordActivity;

/**
 * Serves both as the presenter's view and as the container that supplies the component used to
 * inject it.
 */
public class PrivacyActivity extends AppCompatActivity implements PrivacyContract.IView, Container<AppComponent3> {

    /**
     * These fields are package-private so that PrivacyActivity_ViewBinding can assign them, and
     * they stay null until ButterKnife.bind runs in onCreate.
     */
    Toolbar toolbar;
    ListSwitchItem sharePhoneItem;
    ListItem changePassword;
    FrameLayout loading;

    /**
     * PrivacyActivity_MembersInjector.injectPresenter assigns this during
     * getComponent().inject(this), and every later method assumes it is set.
     */
    PrivacyPresenter presenter;

    /**
     * The intent only needs the application instance to name the target class, so callers do not
     * have to pass a context.
     */
    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), PrivacyActivity.class);
    }

    /**
     * The view binding invokes these click handlers, and the presenter decides what each tap does.
     */
    public void clickChangePassword() {
        presenter.upsertPasswordItemClicked();
    }

    public void clickSharePhone() {
        presenter.sharePhoneNumberChecked();
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public AppComponent3 getComponent() {
        // Returns the application's shared feature component, which SettingsActivity also uses for
        // injection.
        return DeloreanApplication.getInstance().getFeatureComponent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or unrelated results are ignored. For example, pressing back on the
        // create-password screen returns RESULT_CANCELED with code 11054, and the presenter is not
        // notified.
        super.onActivityResult(requestCode, resultCode, data);
        // 11037: change password screen, 11054: create password screen
        if (resultCode == Activity.RESULT_OK && (requestCode == 11037 || requestCode == 11054)) {
            presenter.passwordChanged(requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because the presenter is used a few lines later.
        // ButterKnife.bind has to follow setContentView because it looks the views up in the
        // inflated layout.
        getComponent().inject(this);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);
        // The view is attached before start, so any callback that start makes already has a
        // target.
        presenter.setView(this);
        presenter.start();
    }

    @Override
    protected void onPause() {
        // stop runs on every pause, but start runs only in onCreate, because this class has no
        // matching onResume.
        presenter.stop();
        super.onPause();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

    @Override public void setActionBarTitle() {
        // getSupportActionBar can only return the toolbar after it has been installed here. The
        // null check skips all styling if no action bar is available.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.my_account_privacy);
            // The navigation icon is read after home-as-up is enabled, since that is what puts an
            // icon on the toolbar to tint.
            toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void setChangePasswordItem() {
        // This method and setCreatePasswordItem fill the same upsert_password item and differ only
        // in its label.
        changePassword.setContent(true, getString(R.string.my_account_change_password), null);
    }

    @Override
    public void setCreatePasswordItem() {
        changePassword.setContent(true, getString(R.string.my_account_create_password), null);
    }

    @Override
    public void setPhoneVisibilitySwitch(boolean show) {
        if (show) {
            sharePhoneItem.setVisibility(View.VISIBLE);
        } else {
            sharePhoneItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSharePhoneItem(boolean show) {
        sharePhoneItem.setContent(getString(R.string.my_account_privacy_phone), show, true);
    }

    @Override
    public void showChangePasswordActivity() {
        // Request code 11037 matches the check in onActivityResult, so a successful change reaches
        // presenter.passwordChanged.
        startActivityForResult(ChangePasswordActivity.newIntent(ChangePasswordPresenter.Action.CHANGE), 11037);
    }

    @Override
    public void showChangePasswordErrorMessage() {
        // A styled snackbar is built here instead of using the one-call helper, so that its text
        // view can be changed before it is shown.
        Snackbar snackbar =  SnackbarUtils.createStyledSnackbar(findViewById(android.R.id.content),
                            getString(R.string.change_password_logout_failed), Snackbar.LENGTH_LONG);
        TextView snackText = snackbar.getView().findViewById(R.id.snackbar_text);
        // The limit is raised to four lines so the long logout-failure message is not cut off.
        snackText.setMaxLines(4);
        snackbar.show();
    }

    @Override
    public void showChangePasswordSuccessMessage() {
        SnackbarUtils.showSnackbarForResource(findViewById(android.R.id.content), R.string.change_password_feedback_success,
            Snackbar.LENGTH_LONG);
    }

    @Override
    public void showCreatePasswordActivity() {
        // Request code 11054 marks the create flow in onActivityResult.
        startActivityForResult(ChangePasswordActivity.newIntent(ChangePasswordPresenter.Action.CREATE), 11054);
    }

    @Override
    public void showGenericError() {
        SnackbarUtils.showSnackbarForResource(findViewById(android.R.id.content), R.string.error_subtitle, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }
}
