/*
 * Connects a PhoneNumberFieldView's country code and number fields to views found by id in the
 * source view, and clears them again on unbind.
 */
package olx.com.delorean.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;

public class PhoneNumberFieldView_ViewBinding implements Unbinder {
  private PhoneNumberFieldView target;

  public PhoneNumberFieldView_ViewBinding(PhoneNumberFieldView target, View source) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", AuthenticationTextFieldView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", AuthenticationTextFieldView.class);
  }

  @Override
  public void unbind() {
    PhoneNumberFieldView target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.countryCode = null;
    target.phoneNumber = null;
  }
}
