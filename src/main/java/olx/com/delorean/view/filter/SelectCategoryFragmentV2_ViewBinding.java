/*
 * Binds SelectCategoryFragmentV2's recyclerView and pbLoading by id from the inflated view,
 * throwing if either is missing or has the wrong type. unbind nulls both fields and the target, so
 * a second call throws IllegalStateException.
 */
package olx.com.delorean.view.filter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SelectCategoryFragmentV2_ViewBinding implements Unbinder {
  private SelectCategoryFragmentV2 target;

  public SelectCategoryFragmentV2_ViewBinding(SelectCategoryFragmentV2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectCategoryFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pbLoading = null;
  }
}
