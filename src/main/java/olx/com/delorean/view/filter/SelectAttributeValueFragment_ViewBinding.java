/*
 * Binds the fragment's recyclerView and searchView by id from its inflated view, and clears both
 * on unbind. findRequiredViewAsType throws if a view is missing or has another type. unbind may
 * run only once, because a second call finds target already null and throws IllegalStateException.
 */
package olx.com.delorean.view.filter;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SelectAttributeValueFragment_ViewBinding implements Unbinder {
  private SelectAttributeValueFragment target;

  public SelectAttributeValueFragment_ViewBinding(SelectAttributeValueFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    SelectAttributeValueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchView = null;
  }
}
