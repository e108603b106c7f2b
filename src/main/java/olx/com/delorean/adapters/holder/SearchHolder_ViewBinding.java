/*
 * Looks up the five views of the search row by their ids and assigns them to the holder's fields.
 * The lookup fails if a view is absent or of the wrong type. The ids looked up for delete and
 * autocomplete are the ones SearchHolder.onClick switches on, so they must stay in step.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  public SearchHolder_ViewBinding(SearchHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_search_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.item_search_subtitle, "field 'subtitle'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_search_image, "field 'icon'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.item_search_delete, "field 'delete'", ImageView.class);
    target.autocomplete = Utils.findRequiredViewAsType(source, R.id.item_search_autocomplete, "field 'autocomplete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHolder target = this.target;
    // Unbind can run only once, because target is nulled here. Calling it a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.icon = null;
    target.delete = null;
    target.autocomplete = null;
  }
}
