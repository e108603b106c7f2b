/*
 * Binds the search card's input text view by id, failing if it is missing or is not a TextView; it
 * clears the view on unbind, and a second unbind throws.
 */
package olx.com.delorean.view.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SearchByNameDefaultView_ViewBinding implements Unbinder {
  private SearchByNameDefaultView target;

  public SearchByNameDefaultView_ViewBinding(SearchByNameDefaultView target, View source) {
    this.target = target;

    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_map_input, "field 'searchInput'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchByNameDefaultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.searchInput = null;
  }
}
