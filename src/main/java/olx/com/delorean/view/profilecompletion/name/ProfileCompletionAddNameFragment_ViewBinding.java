/*
 * Binds the name fragment's views from its inflated layout. The constructor finds the required
 * name field and next button, keeps the fragment as target, and sends debounced clicks to
 * nextButtonClick. unbind undoes this once, clearing the field and the listener before the base
 * binding clears its own.
 */
package olx.com.delorean.view.profilecompletion.name;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment_ViewBinding;

public class ProfileCompletionAddNameFragment_ViewBinding
        extends BaseProfileCompletionFragment_ViewBinding {
  private ProfileCompletionAddNameFragment target;

  private View viewNextButton;

  public ProfileCompletionAddNameFragment_ViewBinding(
          final ProfileCompletionAddNameFragment fragment, View source) {
    super(fragment, source);

    this.target = fragment;

    // findRequiredViewAsType throws if the layout lacks this id or the view is of another type.
    fragment.nameField = Utils.findRequiredViewAsType(source, R.id.name_field, "field 'nameField'",
                                  AuthenticationTextFieldView.class);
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
    ProfileCompletionAddNameFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here rather than clearing
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nameField = null;

    viewNextButton.setOnClickListener(null);
    viewNextButton = null;

    super.unbind();
  }
}
