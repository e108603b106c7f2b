/*
 * Binds the six views of EmailLoginIdentifierFragment's layout to its package-private fields and
 * clears them again. The constructor looks each view up by id in the given root view, and unbind
 * sets those fields and the stored target to null.
 */
package olx.com.delorean.view.auth.loginidentifier;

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

public class EmailLoginIdentifierFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private EmailLoginIdentifierFragment target;

  public EmailLoginIdentifierFragment_ViewBinding(EmailLoginIdentifierFragment target,
      View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws when the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_info, "field 'profileView'", AuthenticationProfileView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'txtEmail'", AuthenticationTextFieldView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", AppCompatTextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EmailLoginIdentifierFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileView = null;
    target.txtEmail = null;
    target.sendButton = null;
    target.scrollView = null;
    target.titleLabel = null;
    target.hintLayout = null;
  }
}
