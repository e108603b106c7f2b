/*
 * ButterKnife binding for EmailVerificationStepOneFragment: the constructor looks up six views
 * inside the given source view by id and assigns them to the fragment's fields, and unbind sets
 * all six back to null. findRequiredViewAsType throws when a view is missing or has the wrong
 * type, so the bound view must contain every one of these ids. unbind works once, and a second
 * call throws IllegalStateException because target is already null.
 */
package olx.com.delorean.view.linkaccount.email;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationProfileView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;

public class EmailVerificationStepOneFragment_ViewBinding implements Unbinder {
  private EmailVerificationStepOneFragment target;

  public EmailVerificationStepOneFragment_ViewBinding(EmailVerificationStepOneFragment target,
      View source) {
    this.target = target;

    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_info, "field 'profileView'", AuthenticationProfileView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'txtEmail'", AuthenticationTextFieldView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", AppCompatTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EmailVerificationStepOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail instead of nulling the fields
    // again.
    this.target = null;

    target.profileView = null;
    target.txtEmail = null;
    target.sendButton = null;
    target.scrollView = null;
    target.titleLabel = null;
    target.hintLayout = null;
  }
}
