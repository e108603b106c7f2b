/*
 * Binds SearchByNameFragment's recyclerViewDelorean to the search_location_list view, failing at
 * construction if that view is missing or is not a RagnarokRecyclerView. unbind clears the field,
 * and a second unbind throws IllegalStateException.
 */
package com.solrarel.ragnarok.ui.location.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.RagnarokRecyclerView;

public class SearchByNameFragment_ViewBinding implements Unbinder {
  private SearchByNameFragment target;

  public SearchByNameFragment_ViewBinding(SearchByNameFragment target, View source) {
    this.target = target;

    target.recyclerViewDelorean = Utils.findRequiredViewAsType(source, ViewIds.search_location_list, "field 'recyclerViewDelorean'", RagnarokRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchByNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDelorean = null;
  }
}
