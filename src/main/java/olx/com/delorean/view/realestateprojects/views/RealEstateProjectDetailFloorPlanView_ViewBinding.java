/*
 * Binds the floor plan view's recycler list, separator and heading from the inflated layout, and
 * nulls the three fields on unbind so the view drops its references.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectDetailFloorPlanView_ViewBinding
  implements Unbinder
{
  private RealEstateProjectDetailFloorPlanView target;
  
  public RealEstateProjectDetailFloorPlanView_ViewBinding(RealEstateProjectDetailFloorPlanView paramRealEstateProjectDetailFloorPlanView, View paramView)
  {
    target = paramRealEstateProjectDetailFloorPlanView;
    // The field name differs from the layout id. floorPlansRecyclerView is filled from the
    // projectRecyclerView id, so renaming that id breaks this binding.
    paramRealEstateProjectDetailFloorPlanView.floorPlansRecyclerView = Utils.findRequiredViewAsType(paramView, R.id.projectRecyclerView, "field 'floorPlansRecyclerView'", RecyclerView.class);
    // findRequiredView returns a plain View with no type check, which matches the separator
    // field's View type.
    paramRealEstateProjectDetailFloorPlanView.viewSeperator = Utils.findRequiredView(paramView, R.id.viewSeperator, "field 'viewSeperator'");
    paramRealEstateProjectDetailFloorPlanView.heading = Utils.findRequiredViewAsType(paramView, R.id.heading, "field 'heading'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    RealEstateProjectDetailFloorPlanView localRealEstateProjectDetailFloorPlanView = target;
    if (localRealEstateProjectDetailFloorPlanView == null) {
      // target is cleared on the first unbind, so calling unbind again throws
      // IllegalStateException.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    localRealEstateProjectDetailFloorPlanView.floorPlansRecyclerView = null;
    localRealEstateProjectDetailFloorPlanView.viewSeperator = null;
    localRealEstateProjectDetailFloorPlanView.heading = null;
  }
}
