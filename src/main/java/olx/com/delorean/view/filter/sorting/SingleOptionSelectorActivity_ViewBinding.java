/*
 * Binds the activity's recyclerView from the layout when constructed and clears it on unbind, in
 * addition to the toolbar bindings its parent handles.
 */
package olx.com.delorean.view.filter.sorting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.base.ToolbarActivity_ViewBinding;

public class SingleOptionSelectorActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private SingleOptionSelectorActivity target;

  public SingleOptionSelectorActivity_ViewBinding(SingleOptionSelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails if the source has no view with the id recyclerView, or if that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleOptionSelectorActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The parent unbinds last, after this class has cleared its own field.
    super.unbind();
  }
}
