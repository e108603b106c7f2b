/*
 * Binds the connections fragment to its layout. The constructor finds the four service buttons and
 * the next button, and stores the four buttons on the fragment. Taps on the enabled Facebook
 * button, the enabled Google button and the next button go to the matching fragment methods.
 * unbind clears the fragment's fields and detaches every listener before the base binding releases
 * its own views, and it refuses to run twice.
 */
package olx.com.delorean.view.profilecompletion.connections;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment_ViewBinding;

public class ProfileCompletionConnectionsFragment_ViewBinding extends BaseProfileCompletionFragment_ViewBinding {
  private ProfileCompletionConnectionsFragment target;

  private View facebookButtonView;

  private View googleButtonView;

  private View nextButton;

  public ProfileCompletionConnectionsFragment_ViewBinding(final ProfileCompletionConnectionsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The enabled button is looked up once and serves both as the fragment field, after a checked
    // cast to Button, and as the click target. The raw view is kept so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.fb_btn, "field 'facebookButton' and method 'fbButtonClick'");
    target.facebookButton = Utils.castView(view, R.id.fb_btn, "field 'facebookButton'", Button.class);
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbButtonClick();
      }
    });
    // Disabled buttons are bound as fields only, so taps on them reach no fragment method.
    target.facebookButtonDisabled = Utils.findRequiredViewAsType(source, R.id.fb_btn_disabled, "field 'facebookButtonDisabled'", Button.class);
    view = Utils.findRequiredView(source, R.id.google_btn, "field 'googleButton' and method 'googleButtonClick'");
    target.googleButton = Utils.castView(view, R.id.google_btn, "field 'googleButton'", Button.class);
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleButtonClick();
      }
    });
    target.googleButtonDisabled = Utils.findRequiredViewAsType(source, R.id.google_btn_disabled, "field 'googleButtonDisabled'", Button.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCompletionConnectionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookButton = null;
    target.facebookButtonDisabled = null;
    target.googleButton = null;
    target.googleButtonDisabled = null;

    // Detaching the listeners drops the fragment reference each one captured. The views are kept
    // in these fields so this can be done after the fragment's own fields are cleared.
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
