/*
 * ButterKnife binding that copies the heading TextView and the RecyclerView from the inflated
 * layout into the view's fields, and clears them again on unbind. Each lookup throws if the id is
 * missing or holds the wrong type, so the layout and the field types must match.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RealEstateProjectDetailHeadingListView_ViewBinding implements Unbinder {
  private RealEstateProjectDetailHeadingListView target;

  public RealEstateProjectDetailHeadingListView_ViewBinding(
      RealEstateProjectDetailHeadingListView target, View source) {
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.projectImageDescriptionView = Utils.findRequiredViewAsType(source, R.id.ProjectImageDescriptionView, "field 'projectImageDescriptionView'", RecyclerView.class);
  }

  /**
   * Works once only: the first call nulls target, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    RealEstateProjectDetailHeadingListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.projectImageDescriptionView = null;
  }
}
