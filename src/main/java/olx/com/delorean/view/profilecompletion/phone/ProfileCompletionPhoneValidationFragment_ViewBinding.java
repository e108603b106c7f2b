/*
 * Binds the validation fragment's extra call-code button on top of what the base validation
 * binding binds. unbind clears that button before calling the base unbind.
 */
package olx.com.delorean.view.profilecompletion.phone;

import android.view.View;

import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.ResendButtonView;
import olx.com.delorean.view.profilecompletion.ProfileCompletionBaseValidationFragment_ViewBinding;

public class ProfileCompletionPhoneValidationFragment_ViewBinding
        extends ProfileCompletionBaseValidationFragment_ViewBinding {
  private ProfileCompletionPhoneValidationFragment target;

  public ProfileCompletionPhoneValidationFragment_ViewBinding(final ProfileCompletionPhoneValidationFragment fragment, View source) {
    super(fragment, source);

    this.target = fragment;

    fragment.callCodeButton = Utils.findRequiredViewAsType(source, R.id.call_code_button, "field 'callCodeButton'",
                                  ResendButtonView.class);
  }

  @Override
  public void unbind() {
    ProfileCompletionPhoneValidationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the call-code button is cleared here; no listener was bound on it in this class.
    target.callCodeButton = null;

    super.unbind();
  }
}
