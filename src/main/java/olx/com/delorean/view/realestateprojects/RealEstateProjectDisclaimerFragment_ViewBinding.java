/*
 * Binds the disclaimer fragment's text view and toolbar by id when constructed and sets both
 * fields back to null on unbind(). Both views are required, so a missing or wrongly typed one
 * throws during construction; a second unbind() finds the target already null and throws
 * IllegalStateException.
 */
package olx.com.delorean.view.realestateprojects;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectDisclaimerFragment_ViewBinding implements Unbinder {
  private RealEstateProjectDisclaimerFragment target;

  @UiThread
  public RealEstateProjectDisclaimerFragment_ViewBinding(
      RealEstateProjectDisclaimerFragment target, View source) {
    this.target = target;

    target.projectDisclaimer = Utils.findRequiredViewAsType(source, R.id.projectDisclaimer, "field 'projectDisclaimer'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealEstateProjectDisclaimerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectDisclaimer = null;
    target.toolbar = null;
  }
}
