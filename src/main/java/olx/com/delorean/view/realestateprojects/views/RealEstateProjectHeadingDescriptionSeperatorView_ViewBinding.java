/*
 * Binds the heading and description TextViews by id and nulls them on unbind. Both lookups are
 * required: a missing id, or a view at either id that is not a TextView, makes building the view
 * throw.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectHeadingDescriptionSeperatorView_ViewBinding implements Unbinder {
  private RealEstateProjectHeadingDescriptionSeperatorView target;

  public RealEstateProjectHeadingDescriptionSeperatorView_ViewBinding(
      RealEstateProjectHeadingDescriptionSeperatorView target, View source) {
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  /**
   * Use once: a repeated call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    RealEstateProjectHeadingDescriptionSeperatorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.description = null;
  }
}
