/*
 * Hosts the phone verification flow. It opens either the phone entry step or, when launched with
 * flow extras, the code step directly. It swaps fragments and toolbar styles when the steps ask
 * for it. It serves as AuthFlowHost for both steps and as MergeAccountCallback for the merge
 * screen, so a verified phone and a merged account both end with RESULT_OK and finish, while a
 * cancelled auth just finishes.
 */
package olx.com.delorean.view.linkaccount.phone;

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

public class PhoneVerificationActivity extends BaseFragmentActivity implements AuthFlowHost, MergeAccountCallback {

    /**
     * Carries no extras, so onCreate shows the phone entry step.
     */
    public static Intent newIntent() {
        return new Intent(DeloreanApplication.getInstance(), PhoneVerificationActivity.class);
    }

    public static Intent createVerificationIntent(String title, String desc) {
        return createVerificationIntent(title, desc, false);
    }

    /**
     * Same ending as finishAuthenticationFlow: reset the margins, set RESULT_OK, finish.
     */
    private void checkGooglePlayServices() {
        resetContainerMargins();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAuthCancelled() {
        finish();
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.container_login;
    }

    @Override
    public void onMergeAccountFinished() {
        // Reports success to the caller the same way a verified phone does.
        checkGooglePlayServices();
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        resetContainerMargins();
        showRootFragment(fragment);
    }

    @Override
    public void showTransparentToolbar() {
        // Pairs with setToolbarTitle, which restores the action-bar margin, the background and the
        // shadow.
        resetContainerMargins();
        getToolbar().setBackgroundColor(getResources().getColor(R.color.transparent));
        getToolbar().setTitle("");
        setToolbarShadowVisible(false);
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, R.drawable.ic_clear, R.color.textColorPrimaryDark));
    }

    @Override
    public void finishAuthenticationFlow() {
        resetContainerMargins();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackRequested() {
        // Uses the base class back handling; the merge screen calls this both for back and for
        // returning to phone entry.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // With a flow extra the phone is already known, so the OTP step opens directly
        if (!TextUtils.isEmpty(getIntent().getStringExtra("phoneVerificationFlow"))) {
            // The title only marks the flow; the phone comes from the desc argument of
            // createVerificationIntent. For example, createVerificationIntent("Verify", phone,
            // true) lands here and asks step two to generate a code.
            replaceFragment(
                PhoneVerificationStepTwoFragment.newInstance(
                    getIntent().getStringExtra("phone"),
                    getIntent().getBooleanExtra("should_generate_otp", false)));
        } else {
            showFragment(new PhoneVerificationStepOneFragment(), false);
        }
    }

    @Override
    public void removeFragment(Fragment fragment) {
        super.removeFragment(fragment);
    }

    @Override
    public void setToolbarTitle(String title) {
        setContainerTopMarginToActionBar();
        getToolbar().setBackgroundColor(getResources().getColor(R.color.toolbar_background));
        getToolbar().setTitle(title);
        setToolbarShadowVisible(true);
    }

    /**
     * The title is stored under the flow key, so an empty title makes onCreate show step one. The
     * OTP flag is put only when true, and its absence reads as false because onCreate defaults it.
     */
    public static Intent createVerificationIntent(
        String title,
        String desc,
        boolean shouldGenerateOtp
    ) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PhoneVerificationActivity.class);
        intent.putExtra("phoneVerificationFlow", title);
        intent.putExtra("phone", desc);
        if (shouldGenerateOtp) {
            intent.putExtra("should_generate_otp", shouldGenerateOtp);
        }
        return intent;
    }
}
