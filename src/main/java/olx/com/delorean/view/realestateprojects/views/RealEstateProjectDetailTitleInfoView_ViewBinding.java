/*
 * Binds the title block's name, available-units and location TextViews and its logo ImageView by
 * id, and nulls all four on unbind. Every lookup is required, so the layout must hold each id with
 * a matching type or building the view throws.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectDetailTitleInfoView_ViewBinding implements Unbinder {
  private RealEstateProjectDetailTitleInfoView target;

  public RealEstateProjectDetailTitleInfoView_ViewBinding(
      RealEstateProjectDetailTitleInfoView target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.availableUnits = Utils.findRequiredViewAsType(source, R.id.availableUnits, "field 'availableUnits'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.projectImage = Utils.findRequiredViewAsType(source, R.id.projectImage, "field 'projectImage'", ImageView.class);
  }

  /**
   * Use once: target is cleared first, so a second call to unbind throws IllegalStateException
   * instead of nulling the fields again.
   */
  @Override
  public void unbind() {
    RealEstateProjectDetailTitleInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.availableUnits = null;
    target.location = null;
    target.projectImage = null;
  }
}
