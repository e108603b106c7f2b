/*
 * Binds the breadcrumb strip, step-two container, gradient, both titles and the list of
 * AttributeValueSelectionDialog from its inflated layout, and nulls them again on unbind.
 */
package olx.com.delorean.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.LockableHorizontalScrollView;

public class AttributeValueSelectionDialog_ViewBinding implements Unbinder {
  private AttributeValueSelectionDialog target;

  public AttributeValueSelectionDialog_ViewBinding(AttributeValueSelectionDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has the wrong view type; the
    // breadcrumb_container view must be a LockableHorizontalScrollView.
    target.breadcrumbScrollView = Utils.findRequiredViewAsType(source, R.id.breadcrumb_container, "field 'breadcrumbScrollView'", LockableHorizontalScrollView.class);
    target.stepTwoContainer = Utils.findRequiredViewAsType(source, R.id.dialog_step_two_container, "field 'stepTwoContainer'", LinearLayout.class);
    // The gradient field is a plain View, so it is found with findRequiredView and no type check.
    target.transparentGradient = Utils.findRequiredView(source, R.id.transparent_gradient, "field 'transparentGradient'");
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_select_title, "field 'dialogTitle'", TextView.class);
    target.stepTwoTitle = Utils.findRequiredViewAsType(source, R.id.dialog_select_title_step_two, "field 'stepTwoTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_select_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttributeValueSelectionDialog target = this.target;
    // unbind works only once; the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breadcrumbScrollView = null;
    target.stepTwoContainer = null;
    target.transparentGradient = null;
    target.dialogTitle = null;
    target.stepTwoTitle = null;
    target.recyclerView = null;
  }
}
