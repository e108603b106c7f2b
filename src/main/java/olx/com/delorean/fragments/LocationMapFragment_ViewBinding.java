/*
 * Binds LocationMapFragment's mapView field to the required map view in the layout when
 * constructed, and clears that field on unbind; unbinding a second time throws because target is
 * already null.
 */
package olx.com.delorean.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.norravia.pk.R;

public class LocationMapFragment_ViewBinding implements Unbinder {
  private LocationMapFragment target;

  public LocationMapFragment_ViewBinding(LocationMapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    LocationMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
