/*
 * Adds the code field, the resend button and the next button of a validation step on top of the
 * common completion bindings, and sends next taps to nextButtonClick.
 */
package olx.com.delorean.view.profilecompletion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.auth.ResendButtonView;

public class ProfileCompletionBaseValidationFragment_ViewBinding extends BaseProfileCompletionFragment_ViewBinding {
  private ProfileCompletionBaseValidationFragment target;

  private View viewNextButton;

  public ProfileCompletionBaseValidationFragment_ViewBinding(final ProfileCompletionBaseValidationFragment target, View source) {
    // The parent first binds the header, step bar, scroll view and close button, so both bindings
    // hold the same fragment.
    super(target, source);

    this.target = target;

    target.pinCodeField = Utils.findRequiredViewAsType(source, R.id.pinCodeField, "field 'pinCodeField'", AuthenticationTextFieldView.class);
    target.resendCodeButton = Utils.findRequiredViewAsType(source, R.id.resend_code_button, "field 'resendCodeButton'", ResendButtonView.class);
    View view = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
    viewNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCompletionBaseValidationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before the parent's bindings are touched.
    this.target = null;

    target.pinCodeField = null;
    target.resendCodeButton = null;

    viewNextButton.setOnClickListener(null);
    viewNextButton = null;

    // The parent's views are cleared last, after this level's own fields and listener.
    super.unbind();
  }
}
