/*
 * The final screen of the profile-completion flow. It fills a WizardFinishStepView with the
 * success outcome and the title, subtitle and call-to-action strings. The call to action and the
 * close button both end the flow through the hosting activity. The activity is captured in
 * onAttach as a ProfileCompletionFlowListener, and the step view is set by the view binding.
 */
package olx.com.delorean.view.profilecompletion.success;

import android.app.Activity;

import com.norravia.pk.R;

import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.profilecompletion.ProfileCompletionFlowListener;
import olx.com.delorean.view.wizard.WizardFinishStepView;

public class ProfileCompletionSuccessFragment extends BaseFragment {
  WizardFinishStepView wizardFinishStepView;

  /**
   * Set only in onAttach, and only when the host implements ProfileCompletionFlowListener;
   * otherwise it stays null.
   */
  private ProfileCompletionFlowListener flowListener;

  @Override
  protected int getLayout() {
    return R.layout.fragment_wizard_final_step;
  }

  @Override
  protected void initializeViews() {
    wizardFinishStepView.setContent(WizardFinishStepView.Outcome.SUCCESS,
        getString(R.string.profile_completion_success_title),
        getString(R.string.profile_completion_success_subtitle),
        getString(R.string.profile_completion_success_cta),
        new WizardFinishStepView.FinishListener() {
          @Override
          public void onCtaClick() {
            // The call to action and close lead to the same finishProfileCompletionFlow call, so
            // both end the flow the same way.
            flowListener.finishProfileCompletionFlow();
          }

          @Override
          public void onCloseClick() {
            flowListener.finishProfileCompletionFlow();
          }
        });
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host of any other type is accepted without error and leaves flowListener unset.
    if (activity instanceof ProfileCompletionFlowListener) {
      flowListener = (ProfileCompletionFlowListener) activity;
    }
  }
}
