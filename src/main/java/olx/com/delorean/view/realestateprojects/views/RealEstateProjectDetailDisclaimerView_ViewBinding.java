/*
 * Binds the disclaimer view's date text, disclaimer text and read-more control from the inflated
 * layout, and nulls all three on unbind. This lets the view release its references.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectDetailDisclaimerView_ViewBinding
  implements Unbinder
{
  private RealEstateProjectDetailDisclaimerView target;
  
  public RealEstateProjectDetailDisclaimerView_ViewBinding(RealEstateProjectDetailDisclaimerView paramRealEstateProjectDetailDisclaimerView, View paramView)
  {
    target = paramRealEstateProjectDetailDisclaimerView;
    // findRequiredViewAsType throws when an id is absent or the found view is not of the requested
    // class. All three views must therefore be present in the layout.
    paramRealEstateProjectDetailDisclaimerView.projectLastUpdateDate = Utils.findRequiredViewAsType(paramView, R.id.projectLastUpdateDate, "field 'projectLastUpdateDate'", TextView.class);
    paramRealEstateProjectDetailDisclaimerView.projectDisclaimer = Utils.findRequiredViewAsType(paramView, R.id.projectDisclaimer, "field 'projectDisclaimer'", TextView.class);
    // The read-more control is looked up as the custom RealEstateProjectReadMoreView type. The
    // layout entry with this id must be that class, or binding fails.
    paramRealEstateProjectDetailDisclaimerView.readMoreDisclaimer = Utils.findRequiredViewAsType(paramView, R.id.readMoreDisclaimer, "field 'readMoreDisclaimer'", RealEstateProjectReadMoreView.class);
  }
  
  @Override
  public void unbind()
  {
    RealEstateProjectDetailDisclaimerView localRealEstateProjectDetailDisclaimerView = target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (localRealEstateProjectDetailDisclaimerView == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    localRealEstateProjectDetailDisclaimerView.projectLastUpdateDate = null;
    localRealEstateProjectDetailDisclaimerView.projectDisclaimer = null;
    localRealEstateProjectDetailDisclaimerView.readMoreDisclaimer = null;
  }
}
