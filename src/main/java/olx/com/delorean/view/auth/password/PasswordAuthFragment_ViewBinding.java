/*
 * Butter Knife binding for the password login fragment. It finds five views and writes them into
 * the fragment's fields. It also wires the forgot-password view to call the fragment's
 * forgotPassword. unbind nulls the fields and removes that listener.
 */
package olx.com.delorean.view.auth.password;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationProfileView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;

public class PasswordAuthFragment_ViewBinding implements Unbinder {
  private PasswordAuthFragment target;

  /**
   * Holds the forgot-password view so unbind can remove its listener after the fragment field is
   * cleared.
   */
  private View forgotPasswordClickTarget;

  public PasswordAuthFragment_ViewBinding(final PasswordAuthFragment target, View source) {
    this.target = target;

    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_info, "field 'profileView'", AuthenticationProfileView.class);
    View view;
    // The view is looked up once and used both as the field and as the click source; castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'forgotPassword'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordClickTarget = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks starts at most one
    // recovery request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'txtPassword'", AuthenticationTextFieldView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PasswordAuthFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileView = null;
    target.forgotPassword = null;
    target.txtPassword = null;
    target.loginButton = null;
    target.scrollView = null;

    // The listener is removed last, through the kept reference, because target.forgotPassword is
    // already null by then.
    forgotPasswordClickTarget.setOnClickListener(null);
    forgotPasswordClickTarget = null;
  }
}
