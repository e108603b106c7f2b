/*
 * ButterKnife binding that looks up the view R.id.login_button_fb as a LoginButton and assigns it
 * to the activity's facebookLoginButton field, throwing if the view is missing or of another type.
 * unbind clears the field and works once; a second call throws IllegalStateException.
 */
package olx.com.delorean.view.linkaccount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.norravia.pk.R;

public class FacebookVerificationActivity_ViewBinding implements Unbinder {
  private FacebookVerificationActivity target;

  public FacebookVerificationActivity_ViewBinding(FacebookVerificationActivity target, View source) {
    this.target = target;

    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button_fb, "field 'facebookLoginButton'", LoginButton.class);
  }

  @Override
  public void unbind() {
    FacebookVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookLoginButton = null;
  }
}
