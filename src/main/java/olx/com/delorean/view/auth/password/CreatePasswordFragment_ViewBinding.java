/*
 * Butter Knife binding that finds the create-password fragment's five views in the inflated layout
 * and writes them into its fields, then nulls them on unbind.
 */
package olx.com.delorean.view.auth.password;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationProfileView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;

public class CreatePasswordFragment_ViewBinding implements Unbinder {
  private CreatePasswordFragment target;

  public CreatePasswordFragment_ViewBinding(CreatePasswordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so all five must exist
    // in the layout.
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_info, "field 'profileView'", AuthenticationProfileView.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'txtPassword'", AuthenticationTextFieldView.class);
    target.txtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.login_password_confirm, "field 'txtPasswordConfirm'", AuthenticationTextFieldView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CreatePasswordFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileView = null;
    target.txtPassword = null;
    target.txtPasswordConfirm = null;
    target.loginButton = null;
    target.scrollView = null;
  }
}
