/*
 * Assigns a MapLocationView's map, label, location text, icon and location layout fields from
 * views found by id in its inflated layout, and nulls all five on unbind. Any id missing from the
 * layout, or a view of the wrong type, makes binding throw, so the layout and these ids must
 * change together.
 */
package olx.com.delorean.view.ad.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;
import com.norravia.pk.R;

public class MapLocationView_ViewBinding implements Unbinder {
  private MapLocationView target;

  public MapLocationView_ViewBinding(MapLocationView target, View source) {
    this.target = target;

    // The view with this id must be a MapView, since the lifecycle methods forward to it.
    target.mMapView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_ad_map_view, "field 'mMapView'", MapView.class);
    target.mapLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.map_label, "field 'mapLabel'", TextView.class);
    target.txtAdLocation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_ad_location, "field 'txtAdLocation'", TextView.class);
    target.imgAdLocationIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_ad_location_icon, "field 'imgAdLocationIcon'", ImageView.class);
    // The location layout is fetched with no type check because its field is a plain View.
    target.locationLayout = butterknife.internal.Utils.findRequiredView(source, R.id.item_details_ad_location_layout, "field 'locationLayout'");
  }

  @Override
  public void unbind() {
    MapLocationView target = this.target;
    // Unbinding a second time throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mapLabel = null;
    target.txtAdLocation = null;
    target.imgAdLocationIcon = null;
    target.locationLayout = null;
  }
}
