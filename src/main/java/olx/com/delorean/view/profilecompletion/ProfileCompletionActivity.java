/*
 * Hosts the profile completion flow, showing each step fragment as the root fragment picked by its
 * step name. The first name comes from the intent's "step" extra, and later names come from steps
 * asking for the next one through openProperFragment. Steps learn through isFromRegistration
 * whether the flow started from registration. Ending the flow, directly or after an account merge,
 * sets RESULT_OK and closes the activity. Camera and gallery results are passed on to the step on
 * screen.
 */
package olx.com.delorean.view.profilecompletion;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountCallback;
import olx.com.delorean.view.profilecompletion.about.ProfileCompletionAddAboutFragment;
import olx.com.delorean.view.profilecompletion.connections.ProfileCompletionConnectionsFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionAddEmailFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionEmailValidationFragment;
import olx.com.delorean.view.profilecompletion.name.ProfileCompletionAddNameFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionAddPhoneFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionPhoneValidationFragment;
import olx.com.delorean.view.profilecompletion.picture.ProfileCompletionAddPictureFragment;
import olx.com.delorean.view.profilecompletion.success.ProfileCompletionSuccessFragment;

/**
 * Walks the user through the incomplete steps of the profile, one fragment a step, starting at
 * the step named in the intent; when none is left it shows the success step.
 */
public class ProfileCompletionActivity extends BaseFragmentActivity
        implements ProfileCompletionFlowListener, MergeAccountCallback {

    public static Intent newIntent(String stepName) {
        return new Intent(DeloreanApplication.getInstance(), ProfileCompletionActivity.class)
                .putExtra("step", stepName);
    }

    /**
     * Right after registration only the steps asked in registration take part.
     */
    public static Intent newIntentFromRegistration(String stepName) {
        return newIntent(stepName).putExtra("from_registration", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation: after recreation the fragment manager restores the step
        // that was showing, and opening the intent's step again would replace it.
        if (savedInstanceState == null) {
            openProperFragment(getIntent().getStringExtra("step"));
        }
    }

    @Override
    public boolean isFromRegistration() {
        // Defaults to false, so intents built by newIntent count as outside registration.
        return getIntent().getBooleanExtra("from_registration", false);
    }

    @Override
    public void openProperFragment(String stepName) {
        showRootFragment(createStepFragment(stepName));
    }

    private Fragment createStepFragment(String stepName) {
        // A null step name means no step is left, and the flow ends on the success step. An
        // unknown name also lands there, through the default branch.
        if (stepName == null) {
            return new ProfileCompletionSuccessFragment();
        }
        switch (stepName) {
            // Names are compared exactly: "valid_name" opens the name step, but "Valid_Name" falls
            // to the default and shows success.
            case "valid_name":
                return new ProfileCompletionAddNameFragment();
            case "has_picture":
                return new ProfileCompletionAddPictureFragment();
            case "valid_phone":
                return new ProfileCompletionAddPhoneFragment();
            case "phone_validation":
                return new ProfileCompletionPhoneValidationFragment();
            case "valid_email":
                return new ProfileCompletionAddEmailFragment();
            case "email_validation":
                return new ProfileCompletionEmailValidationFragment();
            case "valid_social_account":
                return new ProfileCompletionConnectionsFragment();
            case "has_about":
                return new ProfileCompletionAddAboutFragment();
            default:
                return new ProfileCompletionSuccessFragment();
        }
    }

    /** The photo sheet starts the camera (0) and the gallery (1) from this activity: the step shown takes their results. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The step is whichever fragment sits in the container when the result arrives; with an
        // empty container the result is not passed on.
        Fragment step = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        if (step != null && (requestCode == 0 || requestCode == 1)) {
            step.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finishProfileCompletionFlow() {
        // Every way out through this method reports RESULT_OK to the caller, including the end of
        // an account merge.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackRequested() {
        // Goes straight to the superclass back handling.
        super.onBackPressed();
    }

    @Override
    public void onMergeAccountFinished() {
        // A finished merge ends the whole flow instead of returning to a step.
        finishProfileCompletionFlow();
    }
}
