/*
 * ButterKnife binding that fills the form view's container and scroll-view fields from the
 * inflated hierarchy and sets them back to null on unbind.
 */
package olx.com.delorean.view.dynamicform.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class DynamicFormView_ViewBinding implements Unbinder {
  private DynamicFormView target;

  public DynamicFormView_ViewBinding(DynamicFormView target, View source) {
    this.target = target;

    // Throws if either id is missing or the view found is not of the requested type, and names the
    // field in the message.
    target.layoutDynamicForm = Utils.findRequiredViewAsType(source, R.id.layoutDynamicForm, "field 'layoutDynamicForm'", LinearLayout.class);
    target.scrollviewDynamicForm = Utils.findRequiredViewAsType(source, R.id.scrollviewDynamicForm, "field 'scrollviewDynamicForm'", ScrollView.class);
  }

  @Override
  public void unbind() {
    DynamicFormView target = this.target;
    // A second unbind is rejected, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDynamicForm = null;
    target.scrollviewDynamicForm = null;
  }
}
