/*
 * Connects the fragment's layout views to its fields and clears them again. The constructor looks
 * up four required views by id and type, and fails if any is missing or has another type. unbind
 * sets those fields back to null and releases the target.
 */
package olx.com.delorean.view.dynamicform;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.DefaultEmptyView;
import olx.com.delorean.view.dynamicform.views.DynamicFormView;

public class DynamicFormFragment_ViewBinding implements Unbinder {
  private DynamicFormFragment target;

  public DynamicFormFragment_ViewBinding(DynamicFormFragment target, View source) {
    this.target = target;

    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", ProgressBar.class);
    target.frameDynamicForm = Utils.findRequiredViewAsType(source, R.id.frameDynamicForm, "field 'frameDynamicForm'", FrameLayout.class);
    target.dynamicFormView = Utils.findRequiredViewAsType(source, R.id.dynamicFormView, "field 'dynamicFormView'", DynamicFormView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", DefaultEmptyView.class);
  }

  @Override
  public void unbind() {
    DynamicFormFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to views that have been
    // destroyed.
    target.loadingProgress = null;
    target.frameDynamicForm = null;
    target.dynamicFormView = null;
    target.emptyView = null;
  }
}
