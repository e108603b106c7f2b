/*
 * The screen has two switch rows, one for CLM pushes and one for marketing pushes, both driven by
 * the presenter. onCreate injects, looks up the views, sends each row's click to the presenter,
 * then attaches the view and starts the presenter. The presenter fills the rows through
 * setClmPushes and setMarketingPushes, reads them back through clmState and marketingState, and
 * toggles the loading overlay or shows an error. The presenter is stopped in onPause.
 */
package olx.com.delorean.view.my.account;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.norravia.pk.R;

import app.di.Container;
import app.di.component.AppComponent3;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.notificationpreferences.contract.NotificationPreferencesContract;
import olx.com.delorean.domain.notificationpreferences.presenter.NotificationPreferencesPresenter;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.base.BaseActivity;

/**
 * The push notifications a user receives: recommendations and special offers, each switched on
 * or off.
 */
public class NotificationPreferencesActivity extends BaseActivity implements NotificationPreferencesContract.IView, Container<AppComponent3> {

    /**
     * These views are assigned by findViewById in onCreate, not by a binding class.
     */
    Toolbar toolbar;
    ListSwitchItem clmPushesItem;
    ListSwitchItem marketingPushesItem;
    FrameLayout loading;

    /**
     * Package-private so that NotificationPreferencesActivity_MembersInjector.injectPresenter can
     * assign it.
     */
    NotificationPreferencesPresenter presenter;

    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), NotificationPreferencesActivity.class);
    }

    @Override
    public AppComponent3 getComponent() {
        return DeloreanApplication.getInstance().getFeatureComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the click listeners and setView below, since they all use
        // presenter.
        getComponent().inject(this);
        setContentView(R.layout.activity_notification_preferences);
        toolbar = findViewById(R.id.toolbar);
        clmPushesItem = findViewById(R.id.notification_preferences_clm);
        marketingPushesItem = findViewById(R.id.notification_preferences_marketing);
        loading = findViewById(R.id.loading);
        clmPushesItem.setOnClickListener(v -> presenter.switchClmPushStateClicked());
        marketingPushesItem.setOnClickListener(v -> presenter.switchMarketingPushStateClicked());
        // The view is attached before start, so start can already call setActionBarTitle, the row
        // setters or showLoading.
        presenter.setView(this);
        presenter.start();
    }

    @Override
    protected void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves exactly like Back.
        onBackPressed();
        return true;
    }

    @Override
    public void setActionBarTitle() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.my_account_settings_notifications);
            // This runs after setDisplayHomeAsUpEnabled, which gives the toolbar its navigation
            // icon, and tints that icon with toolbar_text.
            toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void setClmPushes(boolean enabled) {
        // The third argument is true here and false for the marketing row; otherwise both rows are
        // filled the same way.
        clmPushesItem.setContent(getString(R.string.notification_preferences_clm), enabled, true);
    }

    @Override
    public void setMarketingPushes(boolean enabled) {
        marketingPushesItem.setContent(getString(R.string.notification_preferences_marketing), enabled, false);
    }

    @Override
    public boolean clmState() {
        // The presenter reads the row's current on/off state through isVerified.
        return clmPushesItem.isVerified();
    }

    @Override
    public boolean marketingState() {
        return marketingPushesItem.isVerified();
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showDefaultError() {
        // The snackbar is attached to the window's content view with the generic "something went
        // wrong" text.
        SnackbarUtils.showStyledSnackbar(findViewById(android.R.id.content), getString(R.string.something_went_wrong), 0);
    }
}
