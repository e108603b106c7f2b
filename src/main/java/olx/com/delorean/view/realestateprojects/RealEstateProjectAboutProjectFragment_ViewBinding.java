/*
 * Connects RealEstateProjectAboutProjectFragment's five view fields, the two headings, the
 * highlights view, the description text and the toolbar, to their layout ids, and nulls them in
 * unbind. Any missing id or mismatched view type throws at bind time.
 */
package olx.com.delorean.view.realestateprojects;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailHighlightsView;

public class RealEstateProjectAboutProjectFragment_ViewBinding implements Unbinder {
  private RealEstateProjectAboutProjectFragment target;

  public RealEstateProjectAboutProjectFragment_ViewBinding(
      RealEstateProjectAboutProjectFragment target, View source) {
    this.target = target;

    target.projectHighlightsHeading = Utils.findRequiredViewAsType(source, R.id.projectHighlightsHeading, "field 'projectHighlightsHeading'", TextView.class);
    // The lookup is typed to the custom RealEstateProjectDetailHighlightsView, so the layout must
    // use that class for projectHighlights.
    target.projectHighlights = Utils.findRequiredViewAsType(source, R.id.projectHighlights, "field 'projectHighlights'", RealEstateProjectDetailHighlightsView.class);
    target.projectDescriptionHeading = Utils.findRequiredViewAsType(source, R.id.projectDescriptionHeading, "field 'projectDescriptionHeading'", TextView.class);
    target.projectDescription = Utils.findRequiredViewAsType(source, R.id.projectDescription, "field 'projectDescription'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RealEstateProjectAboutProjectFragment target = this.target;
    // target is cleared on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, setProjectInformationInView would fail on these fields if called.
    target.projectHighlightsHeading = null;
    target.projectHighlights = null;
    target.projectDescriptionHeading = null;
    target.projectDescription = null;
    target.toolbar = null;
  }
}
