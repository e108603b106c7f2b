/*
 * Onboarding screen for signing in, run by a presenter that getNetComponent().inject fills in
 * during onCreate. The presenter calls setUpScreen, which stores whether the up arrow shows, makes
 * the toolbar transparent and shows an AuthMethodSelectionFragment. setToolbarTitle later applies
 * that stored flag. When a sign-in activity returns RESULT_OK under either accepted request code,
 * the presenter is told the flow finished. openHome and openProfileCompletionFlow both start the
 * home task and finish this activity.
 */
package olx.com.delorean.view.onboarding;

import android.content.Intent;
import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginBasePresenter;
import com.syletia.panamera.domain.users.login.LoginBaseContract;

import app.navigation.intents.NavigationIntents;
import olx.com.delorean.activities.AuthBaseActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.onboarding.presenter.OnBoardingPresenter;
import olx.com.delorean.view.auth.selection.AuthMethodSelectionFragment;

public class OnBoardingActivity extends AuthBaseActivity {
    /**
     * In the code shown, only OnBoardingActivityMembersInjector.injectPresenter assigns this
     * field.
     */
    OnBoardingPresenter presenter;

    public static Intent newIntent() {
        return new Intent(DeloreanApplication.getInstance(), OnBoardingActivity.class);
    }

    @Override
    public LoginBasePresenter<LoginBaseContract.IView> checkGooglePlayServices() {
        return presenter;
    }

    @Override
    protected String getOriginLoginFlow() {
        return "on_boarding";
    }

    @Override
    public void defaultAction() {
        openHome();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK under request code 11022 or 11023 reaches the presenter. Any other result
        // goes only to the base class.
        if (isAuthResult(requestCode, resultCode)) {
            presenter.authenticationFlowFinished();
        }
        // The base class gets the result in every case, after the presenter has been notified.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter is already set when the base
        // class's setup runs.
        getNetComponent().inject(this);
        setToolbarShadowVisible(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        hideSoftKeyboard();
        super.onPause();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Cancels the sign-in before the base class handles up navigation.
        onAuthCancelled();
        return super.onSupportNavigateUp();
    }

    @Override
    public void openHome() {
        // Hides any loading indicator left by the sign-in flow before leaving this screen.
        hideLoading();
        startActivity(NavigationIntents.homeTaskIntent());
        finish();
    }

    @Override
    public void openPhoneLogin() {
    }

    @Override
    public void openProfileCompletionFlow(String referral) {
        hideLoading();
        startActivity(NavigationIntents.homeTaskIntent());
        // Home is started first, then the base class's profile-completion step, and this activity
        // is finished last.
        super.openProfileCompletionFlow(referral);
        finish();
    }

    /**
     * Written by setUpScreen and read by setToolbarTitle. It stays false until setUpScreen runs.
     */
    boolean showActionBar;

    @Override
    public void setToolbarTitle(String title) {
        super.setToolbarTitle(title);
        // Applies the up-arrow flags again after every title change, using the value setUpScreen
        // stored.
        getSupportActionBar().setDisplayHomeAsUpEnabled(showActionBar);
        getSupportActionBar().setDisplayShowHomeEnabled(showActionBar);
    }

    @Override
    public void setUpScreen(boolean showActionBar2) {
        showActionBar = showActionBar2;
        // Makes the toolbar transparent before the sign-in choice fragment is shown.
        getToolbar().setBackgroundColor(this.getResources().getColor(R.color.transparent));
        showFragment(new AuthMethodSelectionFragment(), false);
        hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    private boolean isAuthResult(int requestCode, int resultCode) {
        // For example, RESULT_OK with 11023 gives true, while RESULT_CANCELED with 11022 gives
        // false.
        return resultCode == RESULT_OK &&
               (requestCode == 11022 || requestCode == 11023);
    }

    public void askForSmsPermission() {

    }
}
