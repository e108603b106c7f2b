/*
 * Binds three views of the map fragment's inflated layout to its fields and clears them again. The
 * constructor looks up the map view, the confirm button and the search container by id in the
 * given root view. Utils.findRequiredViewAsType throws if a view is missing or is of another type.
 * unbind works for one call only: it nulls the fields, and a later call throws
 * IllegalStateException.
 */
package olx.com.delorean.fragments.map;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.norravia.pk.R;

import olx.com.delorean.view.map.SearchByNameDefaultView;

public class SelectLocationMapFragment_ViewBinding implements Unbinder {
  private SelectLocationMapFragment target;

  public SelectLocationMapFragment_ViewBinding(SelectLocationMapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.confirmation = Utils.findRequiredViewAsType(source, R.id.posting_map_button, "field 'confirmation'", Button.class);
    target.searchByNameView = Utils.findRequiredViewAsType(source, R.id.search_map_location_container, "field 'searchByNameView'", SearchByNameDefaultView.class);
  }

  @Override
  public void unbind() {
    SelectLocationMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields is what makes a second unbind fail rather
    // than clear the fragment twice.
    this.target = null;

    target.mapView = null;
    target.confirmation = null;
    target.searchByNameView = null;
  }
}
