/*
 * Binds the row's clickable layout, heading text and description text from the inflated layout,
 * and clears all three fields on unbind so the view drops its references.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectDetailHeadingDescriptionArrowView_ViewBinding
  implements Unbinder
{
  private RealEstateProjectDetailHeadingDescriptionArrowView target;
  
  public RealEstateProjectDetailHeadingDescriptionArrowView_ViewBinding(RealEstateProjectDetailHeadingDescriptionArrowView paramRealEstateProjectDetailHeadingDescriptionArrowView, View paramView)
  {
    target = paramRealEstateProjectDetailHeadingDescriptionArrowView;
    paramRealEstateProjectDetailHeadingDescriptionArrowView.layout = Utils.findRequiredViewAsType(paramView, R.id.layout, "field 'layout'", ConstraintLayout.class);
    // Field names differ from the ids. The heading and description ids fill headingView and
    // descriptionView, so a renamed id must be changed here too.
    paramRealEstateProjectDetailHeadingDescriptionArrowView.headingView = Utils.findRequiredViewAsType(paramView, R.id.heading, "field 'headingView'", TextView.class);
    paramRealEstateProjectDetailHeadingDescriptionArrowView.descriptionView = Utils.findRequiredViewAsType(paramView, R.id.description, "field 'descriptionView'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    RealEstateProjectDetailHeadingDescriptionArrowView localRealEstateProjectDetailHeadingDescriptionArrowView = target;
    if (localRealEstateProjectDetailHeadingDescriptionArrowView == null) {
      // Releasing twice throws, because the first unbind nulls target before clearing the fields.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    localRealEstateProjectDetailHeadingDescriptionArrowView.layout = null;
    localRealEstateProjectDetailHeadingDescriptionArrowView.headingView = null;
    localRealEstateProjectDetailHeadingDescriptionArrowView.descriptionView = null;
  }
}
