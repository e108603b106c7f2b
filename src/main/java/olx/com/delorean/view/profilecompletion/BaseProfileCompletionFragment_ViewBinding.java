/*
 * Binds the common views of a profile completion step (its scroll view, header and step bar) to
 * the fragment's fields and sends close button taps to closeButtonClick; unbind undoes both.
 */
package olx.com.delorean.view.profilecompletion;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.my.account.ProfileStepBar;
import olx.com.delorean.view.wizard.WizardHeaderView;

public class BaseProfileCompletionFragment_ViewBinding implements Unbinder {
  private BaseProfileCompletionFragment target;

  /**
   * Kept because the close button has no field on the fragment, yet unbind must remove its
   * listener.
   */
  private View viewCloseButton;

  public BaseProfileCompletionFragment_ViewBinding(final BaseProfileCompletionFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.wizard_header, "field 'header'", WizardHeaderView.class);
    target.stepBar = Utils.findRequiredViewAsType(source, R.id.step_bar, "field 'stepBar'", ProfileStepBar.class);
    View view = Utils.findRequiredView(source, R.id.close_button, "method 'closeButtonClick'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseProfileCompletionFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.header = null;
    target.stepBar = null;

    // Removing the listener drops its reference to the fragment, which the button could otherwise
    // keep holding.
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
