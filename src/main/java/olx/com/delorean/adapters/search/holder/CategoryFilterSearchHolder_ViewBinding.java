/*
 * Connects a CategoryFilterSearchHolder to its row: the constructor copies the category-name text
 * view and the root view into the holder's fields, and unbind clears them, once only.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class CategoryFilterSearchHolder_ViewBinding implements Unbinder {
  private CategoryFilterSearchHolder target;

  public CategoryFilterSearchHolder_ViewBinding(CategoryFilterSearchHolder target, View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.backgroundView = Utils.findRequiredView(source, R.id.root_view, "field 'backgroundView'");
  }

  @Override
  public void unbind() {
    CategoryFilterSearchHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.backgroundView = null;
  }
}
