/*
 * Binds the filter_list view into customRecyclerView on construction, failing if that view is
 * missing or is not a RecyclerViewDelorean. unbind nulls the field and the target, so a second
 * unbind throws IllegalStateException.
 */
package olx.com.delorean.view.filter.base;

import android.view.View;

import butterknife.Unbinder;

import com.norravia.pk.R;

import olx.com.delorean.view.RecyclerViewDelorean;

public class BaseFilterFragment_ViewBinding implements Unbinder {
  private BaseFilterFragment target;

  public BaseFilterFragment_ViewBinding(BaseFilterFragment target, View source) {
    this.target = target;

    target.customRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'customRecyclerView'", RecyclerViewDelorean.class);
  }

  @Override
  public void unbind() {
    BaseFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRecyclerView = null;
  }
}
