/*
 * Binds the fragment's mapView, confirmation and searchByNameView fields to views found by id in
 * the inflated layout. Every view is required, so a missing view or a wrong type makes the
 * constructor throw. unbind sets the three fields back to null and works only once.
 */
package com.solrarel.ragnarok.ui.location.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.map.RagnarokSearchByNameDefaultView;

public class SelectLocationMapFragment_ViewBinding implements Unbinder {
  private SelectLocationMapFragment target;

  public SelectLocationMapFragment_ViewBinding(SelectLocationMapFragment target, View source) {
    this.target = target;

    target.mapView = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.map, "field 'mapView'", MapView.class);
    target.confirmation = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.posting_map_button, "field 'confirmation'", Button.class);
    target.searchByNameView = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.search_map_location_container, "field 'searchByNameView'", RagnarokSearchByNameDefaultView.class);
  }

  @Override
  public void unbind() {
    SelectLocationMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // silently doing nothing.
    this.target = null;

    target.mapView = null;
    target.confirmation = null;
    target.searchByNameView = null;
  }
}
