/*
 * Binds the success fragment's single WizardFinishStepView to its layout id and clears it again in
 * unbind. A second unbind throws because target is nulled the first time.
 */
package olx.com.delorean.view.profilecompletion.success;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.wizard.WizardFinishStepView;

public class ProfileCompletionSuccessFragment_ViewBinding implements Unbinder {
  private ProfileCompletionSuccessFragment target;

  public ProfileCompletionSuccessFragment_ViewBinding(ProfileCompletionSuccessFragment target,
      View source) {
    this.target = target;

    // Throws if wizard_success is missing or is not a WizardFinishStepView.
    target.wizardFinishStepView = Utils.findRequiredViewAsType(source, R.id.wizard_success, "field 'wizardFinishStepView'", WizardFinishStepView.class);
  }

  @Override
  public void unbind() {
    ProfileCompletionSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wizardFinishStepView = null;
  }
}
