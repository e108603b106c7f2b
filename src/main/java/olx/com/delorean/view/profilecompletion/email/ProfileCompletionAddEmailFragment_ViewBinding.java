/*
 * Binds the add-email fragment to its layout. The constructor finds the email field and the next
 * button, stores the field on the fragment and routes next-button taps to nextButtonClick. unbind
 * reverses this exactly once before the base binding clears its part.
 */
package olx.com.delorean.view.profilecompletion.email;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment_ViewBinding;

public class ProfileCompletionAddEmailFragment_ViewBinding extends BaseProfileCompletionFragment_ViewBinding {
  private ProfileCompletionAddEmailFragment target;

  private View nextButton;

  public ProfileCompletionAddEmailFragment_ViewBinding(final ProfileCompletionAddEmailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.emailField = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'emailField'", AuthenticationTextFieldView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
    nextButton = view;
    // The debouncing listener ignores taps until it re-enables itself on the main thread, so
    // repeated fast taps trigger one step change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCompletionAddEmailFragment target = this.target;
    // Calling unbind twice fails here, before any cleared view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailField = null;

    // Removing the listener releases the fragment captured by the anonymous listener.
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
