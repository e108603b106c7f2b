/*
 * Butter Knife binding that looks up the phone login fragment's four views in the inflated layout,
 * writes them into its package-visible fields, and nulls them on unbind.
 */
package olx.com.delorean.view.auth.loginidentifier;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.PhoneNumberFieldView;
import olx.com.delorean.view.auth.AuthenticationProfileView;

public class PhoneLoginIdentifierFragment_ViewBinding implements Unbinder {
  private PhoneLoginIdentifierFragment target;

  public PhoneLoginIdentifierFragment_ViewBinding(PhoneLoginIdentifierFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain all four views.
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_info, "field 'profileView'", AuthenticationProfileView.class);
    target.phoneNumberFieldView = Utils.findRequiredViewAsType(source, R.id.phone_field_view, "field 'phoneNumberFieldView'", PhoneNumberFieldView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PhoneLoginIdentifierFragment target = this.target;
    // unbind works once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileView = null;
    target.phoneNumberFieldView = null;
    target.sendButton = null;
    target.scrollView = null;
  }
}
