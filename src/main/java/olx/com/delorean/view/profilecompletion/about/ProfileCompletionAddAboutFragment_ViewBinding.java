/*
 * Binds the about fragment to its inflated layout. The constructor finds the about field and the
 * next button, stores the field on the fragment and sends next-button taps to nextButtonClick.
 * unbind undoes this once, then lets the base binding clear its own views.
 */
package olx.com.delorean.view.profilecompletion.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment_ViewBinding;

public class ProfileCompletionAddAboutFragment_ViewBinding extends BaseProfileCompletionFragment_ViewBinding {
  private ProfileCompletionAddAboutFragment target;

  private View nextButton;

  public ProfileCompletionAddAboutFragment_ViewBinding(final ProfileCompletionAddAboutFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.aboutField = Utils.findRequiredViewAsType(source, R.id.about_field, "field 'aboutField'", AuthenticationTextFieldView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
    nextButton = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a quick double press opens the next step only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCompletionAddAboutFragment target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutField = null;

    // Removing the listener drops its captured reference to the fragment, so the button no longer
    // keeps the fragment reachable.
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
