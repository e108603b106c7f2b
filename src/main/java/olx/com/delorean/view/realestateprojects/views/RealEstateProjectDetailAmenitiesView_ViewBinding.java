/*
 * Binds the amenities view's outer ConstraintLayout and its RecyclerView grid from the inflated
 * layout, and nulls both on unbind. This lets the view drop its references once the binding is
 * released.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectDetailAmenitiesView_ViewBinding
  implements Unbinder
{
  private RealEstateProjectDetailAmenitiesView target;
  
  public RealEstateProjectDetailAmenitiesView_ViewBinding(RealEstateProjectDetailAmenitiesView paramRealEstateProjectDetailAmenitiesView, View paramView)
  {
    target = paramRealEstateProjectDetailAmenitiesView;
    // Each lookup throws if the id is missing from the inflated layout or has another type. A
    // layout change that drops or retypes either view fails here at bind time.
    paramRealEstateProjectDetailAmenitiesView.amenitiesViewLayout = Utils.findRequiredViewAsType(paramView, R.id.amenitiesViewLayout, "field 'amenitiesViewLayout'", ConstraintLayout.class);
    paramRealEstateProjectDetailAmenitiesView.amenitiesImageDescriptionView = Utils.findRequiredViewAsType(paramView, R.id.amenitiesImageDescriptionView, "field 'amenitiesImageDescriptionView'", RecyclerView.class);
  }
  
  @Override
  public void unbind()
  {
    RealEstateProjectDetailAmenitiesView localRealEstateProjectDetailAmenitiesView = target;
    // target doubles as the released flag. After the first unbind it is null, and any further call
    // throws instead of clearing twice.
    if (localRealEstateProjectDetailAmenitiesView == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    localRealEstateProjectDetailAmenitiesView.amenitiesViewLayout = null;
    localRealEstateProjectDetailAmenitiesView.amenitiesImageDescriptionView = null;
  }
}
