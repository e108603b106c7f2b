/*
 * Hosts the email verification flow in R.id.container_login, starting with step one and letting
 * its fragments drive it through AuthFlowHost: they set the toolbar, replace the shown fragment,
 * go back or finish the flow. finishAuthenticationFlow and onMergeAccountFinished both end with
 * RESULT_OK, while onAuthCancelled finishes without a result.
 */
package olx.com.delorean.view.linkaccount.email;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountCallback;

public class EmailVerificationActivity extends BaseFragmentActivity implements AuthFlowHost, MergeAccountCallback {

    @Override
    protected int getFragmentContainerId() {
        return R.id.container_login;
    }

    public static Intent newIntent() {
        return new Intent(DeloreanApplication.getInstance(),
                EmailVerificationActivity.class);
    }

    public static Intent newIntentWithFlow(String emailVerificationFlow, String email) {
        Intent intent = new Intent(DeloreanApplication.getInstance(),
                EmailVerificationActivity.class);
        intent.putExtra("emailVerificationFlow", emailVerificationFlow);
        intent.putExtra("email", email);
        return intent;
    }

    @Override
    public void onAuthCancelled() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // With a given verification flow, step one opens with the email filled in
        if (!TextUtils.isEmpty(getIntent().getStringExtra("emailVerificationFlow"))) {
            // This path hides the keyboard and shows step one as the root fragment.
            replaceFragment(EmailVerificationStepOneFragment.newInstance(getIntent().getStringExtra("email")));
        } else {
            // Reached from newIntent, where the extra is null; step one then has no arguments and
            // shows its hint.
            showFragment(new EmailVerificationStepOneFragment(), false);
        }
    }

    @Override
    public void removeFragment(Fragment fragment) {
        super.removeFragment(fragment);
    }

    /**
     * Same steps as finishAuthenticationFlow: hide the keyboard, then RESULT_OK, then finish.
     */
    private void checkGooglePlayServices() {
        hideSoftKeyboard();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // Step one opens step two through this method, and step two opens the merge account screen
        // through it.
        hideSoftKeyboard();
        showRootFragment(fragment);
    }

    @Override
    public void setToolbarTitle(String title) {
        // Opaque toolbar with title and shadow, with the container pushed below the action bar;
        // showTransparentToolbar undoes each of these settings.
        setContainerTopMarginToActionBar();
        getToolbar().setBackgroundColor(getResources().getColor(R.color.toolbar_background));
        getToolbar().setTitle(title);
        setToolbarShadowVisible(true);
    }

    @Override
    public void showTransparentToolbar() {
        resetContainerMargins();
        getToolbar().setBackgroundColor(getResources().getColor(R.color.transparent));
        getToolbar().setTitle("");
        setToolbarShadowVisible(false);
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, R.drawable.ic_clear, R.color.textColorPrimaryDark));
    }

    @Override
    public void onBackRequested() {
        // Lets a fragment trigger the activity's standard back navigation.
        super.onBackPressed();
    }

    @Override
    public void onMergeAccountFinished() {
        // Ends the flow the same way as a completed verification, with RESULT_OK.
        checkGooglePlayServices();
    }

    @Override
    public void finishAuthenticationFlow() {
        hideSoftKeyboard();
        setResult(Activity.RESULT_OK);
        finish();
    }
}
