/*
 * Binds the phone fragment's views from its inflated layout. The constructor finds the required
 * phone field and next button, keeps the fragment as target, and sends debounced clicks to
 * nextButtonClick. unbind undoes this once, clearing the field and the listener before calling the
 * base binding's unbind.
 */
package olx.com.delorean.view.profilecompletion.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.PhoneNumberFieldView;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment_ViewBinding;

public class ProfileCompletionAddPhoneFragment_ViewBinding
        extends BaseProfileCompletionFragment_ViewBinding {

  private ProfileCompletionAddPhoneFragment target;

  private View viewNextButton;

  public ProfileCompletionAddPhoneFragment_ViewBinding(final ProfileCompletionAddPhoneFragment fragment, View source) {
    super(fragment, source);

    this.target = fragment;

    // This throws if the layout has no phone_field or it is not a PhoneNumberFieldView.
    fragment.phoneField = Utils.findRequiredViewAsType(source, R.id.phone_field, "field 'phoneField'",
                                   PhoneNumberFieldView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
    viewNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.nextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCompletionAddPhoneFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.phoneField = null;

    viewNextButton.setOnClickListener(null);
    viewNextButton = null;

    super.unbind();
  }
}
