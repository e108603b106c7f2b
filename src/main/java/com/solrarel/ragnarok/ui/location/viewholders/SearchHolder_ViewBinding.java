/*
 * Connects a SearchHolder to its row layout: the constructor looks up the five views by id and
 * stores them in the holder's fields, and unbind clears those fields and the stored target again.
 */
package com.solrarel.ragnarok.ui.location.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  public SearchHolder_ViewBinding(SearchHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, ViewIds.item_search_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, ViewIds.item_search_subtitle, "field 'subtitle'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, ViewIds.item_search_image, "field 'icon'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, ViewIds.item_search_delete, "field 'delete'", ImageView.class);
    target.autocomplete = Utils.findRequiredViewAsType(source, ViewIds.item_search_autocomplete, "field 'autocomplete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHolder target = this.target;
    // unbind works once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.icon = null;
    target.delete = null;
    target.autocomplete = null;
  }
}
