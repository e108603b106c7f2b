/*
 * Runs the account settings screen, which has items for privacy, notification preferences, logout,
 * logout from all devices and account deactivation. onCreate injects the SettingsPresenter, binds
 * the views, attaches itself to the presenter and starts it. It then passes the presenter two
 * intent extras, so a caller can ask for a particular first action. Taps are forwarded to the
 * presenter, which replies by calling view methods such as the confirm dialogs, openPrivacy or
 * closeView. Confirming logout or deactivation notifies the presenter and then finishes this
 * activity straight away.
 */
package olx.com.delorean.view.my.account.settings;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.SettingsContract;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.SettingsPresenter;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;
import app.di.Container;
import app.di.component.AppComponent3;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.my.account.ListItem;
import olx.com.delorean.view.my.account.NotificationPreferencesActivity;
import olx.com.delorean.view.my.account.privacy.PrivacyActivity;

/**
 * Serves both as the presenter's view and as the container that supplies the component used to
 * inject it.
 */
public class SettingsActivity extends AppCompatActivity implements SettingsContract.IView, Container<AppComponent3> {

    /**
     * These fields are package-private so that SettingsActivity_ViewBinding can assign them, and
     * they are null until ButterKnife.bind runs.
     */
    Toolbar toolbar;
    ListItem privacyItem;
    ListItem notifications;
    ListItem logoutItem;
    ListItem logoutFromAllDevices;
    ListItem deactivateItem;
    FrameLayout loading;

    /**
     * SettingsActivity_MembersInjector.injectPresenter assigns this during inject(this) in
     * onCreate.
     */
    SettingsPresenter presenter;

    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), SettingsActivity.class);
    }

    /**
     * All five click handlers only forward the tap, and the presenter decides whether to open a
     * screen or show a dialog.
     */
    public void clickDeactivate() {
        presenter.deactivateButtonClicked();
    }

    public void clickLogout() {
        presenter.logoutButtonClicked();
    }

    public void clickLogoutFromAllDevices() {
        presenter.logoutFromAllDevicesButtonClicked();
    }

    public void clickNotifications() {
        presenter.notificationsButtonClicked();
    }

    public void clickPrivacy() {
        presenter.privacyButtonClicked();
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public AppComponent3 getComponent() {
        return DeloreanApplication.getInstance().getFeatureComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection, then inflation, then binding, then setView, then start: each step needs the
        // one before it.
        getComponent().inject(this);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        presenter.setView(this);
        presenter.start();
        // The extras are read only after start. A missing "origin_source" arrives as null, and a
        // missing "prompt_logoutall" arrives as false.
        presenter.handleIntentFlags(getIntent().getStringExtra("origin_source"),
            getIntent().getBooleanExtra("prompt_logoutall", false));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void openHome() {
        // Goes to home through the shared navigation intent, without finishing this screen.
        startActivity(NavigationIntents.homeTaskIntent());
    }

    @Override
    public void openNotifications() {
        startActivity(NotificationPreferencesActivity.createIntent());
    }

    @Override
    public void openPrivacy() {
        startActivity(PrivacyActivity.createIntent());
    }

    @Override public void setActionBarTitle() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.my_account_settings);
            toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void setListItems(boolean hasPassword, boolean isPasswordUpdatable) {
        // The subtitle depends on both flags. For example, hasPassword true with
        // isPasswordUpdatable false gives the create-password label, hasPassword true with
        // isPasswordUpdatable true gives the change-password label, and hasPassword false gives
        // the general privacy subtitle whatever the second flag is.
        String privacySubtitle = hasPassword ?
                getString(isPasswordUpdatable ? R.string.my_account_change_password: R.string.my_account_create_password) :
                getString(R.string.my_account_privacy_sub);
        // Only the privacy item receives true as its first argument, and it is also the only item
        // with a subtitle that varies.
        privacyItem.setContent(true, getString(R.string.my_account_privacy), privacySubtitle);
        notifications.setContent(false,
                                getString(R.string.my_account_settings_notifications),
                                getString(R.string.my_account_settings_notifications_sub));
        logoutItem.setContent(false, getString(R.string.my_account_logout), null);
        logoutFromAllDevices.setContent(false, getString(R.string.my_account_logout_from_all_devices), null);
        deactivateItem.setContent(false, getString(R.string.my_account_deactivate_account), null);
    }

    @Override
    public void showDeactivateConfirmDialog() {
        final CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(this);
        builder.setMessage(getString(R.string.account_deactivate_confirm));
        builder.setPositiveText(getString(R.string.account_deactivate_ok));
        builder.setNegativeText(getString(R.string.account_deactivate_cancel));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(true);

        // The activity finishes right after notifying the presenter and does not wait for any
        // result from the deactivation.
        builder.setPositiveButton((dialog, which) -> {
            presenter.deactivateConfirmClicked();
            finish();
        });
        // Cancelling is reported so the presenter can react. The logout dialog below has no
        // negative listener, so the presenter never hears when that one is dismissed.
        builder.setNegativeButton((dialog, which) -> presenter.deactivateCancelClicked());
        builder.createAndShow();
    }

    @Override
    public void showErrorMessage() {
        SnackbarUtils.showSnackbarForResource(findViewById(android.R.id.content), R.string.my_account_logout_all_failed_error,
            Snackbar.LENGTH_SHORT);

    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    /**
     * Both buttons go through one presenter method and pass an Action value that tells it which
     * button was chosen.
     */
    @Override
    public void showLogoutAllConfirmationDialog() {
        final CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(this);
        builder.setTitle(getString(R.string.my_account_logout_all_title));
        builder.setMessage(getString(R.string.my_account_logout_all_message));
        builder.setPositiveText(getString(R.string.my_account_logout_all_cta_positive_text));
        builder.setNegativeText(getString(R.string.my_account_logout_all_cta_negative_text));
        builder.setPositiveButton((dialog, which) -> presenter.onConfirmationDialogAction(SettingsPresenter.Action.LOG_OUT));
        builder.setNegativeButton((dialog, which) -> presenter.onConfirmationDialogAction(SettingsPresenter.Action.CANCEL));
        builder.createAndShow();
    }

    @Override
    public void showLogoutConfirmDialog() {
        final CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(this);
        builder.setTitle(getString(R.string.my_account_logout));
        builder.setMessage(getString(R.string.logout_alert_message));
        builder.setPositiveText(getString(R.string.logout_alert_yes));
        builder.setNegativeText(getString(R.string.logout_alert_no));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(true);

        // Like deactivation, confirming logout closes this screen immediately after telling the
        // presenter.
        builder.setPositiveButton((dialog, which) -> {
            presenter.logoutConfirmClicked();
            finish();
        });
        builder.createAndShow();
    }
}
