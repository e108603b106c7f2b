/*
 * Binds the map location view's address text and inner map view from the inflated layout, and
 * clears both fields on unbind.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.norravia.pk.R;

public class RealEstateMapLocationView_ViewBinding
  implements Unbinder
{
  private RealEstateMapLocationView target;
  
  public RealEstateMapLocationView_ViewBinding(RealEstateMapLocationView paramRealEstateMapLocationView, View paramView)
  {
    target = paramRealEstateMapLocationView;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold both views.
    paramRealEstateMapLocationView.projectLocationDetails = Utils.findRequiredViewAsType(paramView, R.id.projectLocationDetails, "field 'projectLocationDetails'", TextView.class);
    paramRealEstateMapLocationView.projectMapView = Utils.findRequiredViewAsType(paramView, R.id.projectMapView, "field 'projectMapView'", MapView.class);
  }
  
  @Override
  public void unbind()
  {
    RealEstateMapLocationView localRealEstateMapLocationView = target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (localRealEstateMapLocationView == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    localRealEstateMapLocationView.projectLocationDetails = null;
    localRealEstateMapLocationView.projectMapView = null;
  }
}
