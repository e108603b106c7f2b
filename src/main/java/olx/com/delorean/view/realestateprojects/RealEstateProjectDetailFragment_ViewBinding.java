/*
 * Binds a project detail fragment's fields to the views inside a source view, looking each one up
 * by id, and routes clicks on the enquire button to the fragment's onEnquireNowClicked. All
 * lookups happen once in the constructor, which must run on the UI thread. unbind() undoes them by
 * nulling every field and detaching the click listener. The binding object serves one fragment
 * view: after unbind() it holds no fragment, and a further unbind() throws. Every view except
 * photo_count is required, so a layout lacking one of these ids fails at bind time rather than
 * later.
 */
package olx.com.delorean.view.realestateprojects;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norravia.pk.R;

import olx.com.delorean.view.DefaultEmptyView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailAmenitiesView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailDisclaimerView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailFloorPlanView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailHeadingDescriptionArrowView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailHeadingListView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailHighlightsView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailTitleInfoView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectGalleryView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectParamsBorderValueView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectReadMoreView;

public class RealEstateProjectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads null here as the sign that the
   * bindings were already cleared.
   */
  private RealEstateProjectDetailFragment target;

  /**
   * Kept apart from target.enquireNow so unbind() can still reach the view to remove its listener
   * after it has cleared the fragment's field.
   */
  private View enquireNowView;

  /**
   * Must be given an inflated root whose hierarchy holds every id looked up below; target is final
   * because the click listener captures it.
   */
  @UiThread
  public RealEstateProjectDetailFragment_ViewBinding(final RealEstateProjectDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup searches the source view tree by id and throws if the view is absent or
    // not of the given class; the quoted text only names the field in that error message.
    target.realEstateProjectDetailCoordinator = Utils.findRequiredViewAsType(source, R.id.realEstateProjectDetailCoordinator, "field 'realEstateProjectDetailCoordinator'", CoordinatorLayout.class);
    target.projectImagesGalleryView = Utils.findRequiredViewAsType(source, R.id.projectImagesGalleryView, "field 'projectImagesGalleryView'", RealEstateProjectGalleryView.class);
    target.approvedBy = Utils.findRequiredViewAsType(source, R.id.approvedBy, "field 'approvedBy'", TextView.class);
    target.realEstateProjectCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.realEstateProjectCollapsingToolbarLayout, "field 'realEstateProjectCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.projectTitleInfo = Utils.findRequiredViewAsType(source, R.id.projectTitleInfo, "field 'projectTitleInfo'", RealEstateProjectDetailTitleInfoView.class);
    target.realEstateProjectDetailContainer = Utils.findRequiredViewAsType(source, R.id.realEstateProjectDetailContainer, "field 'realEstateProjectDetailContainer'", AppBarLayout.class);
    target.projectDisplayParams = Utils.findRequiredViewAsType(source, R.id.projectDisplayParams, "field 'projectDisplayParams'", RealEstateProjectParamsBorderValueView.class);
    target.projectFloorPlansView = Utils.findRequiredViewAsType(source, R.id.projectFloorPlansView, "field 'projectFloorPlansView'", RealEstateProjectDetailFloorPlanView.class);
    target.projectHighlights = Utils.findRequiredViewAsType(source, R.id.projectHighlights, "field 'projectHighlights'", RealEstateProjectDetailHighlightsView.class);
    target.projectDescription = Utils.findRequiredViewAsType(source, R.id.projectDescription, "field 'projectDescription'", TextView.class);
    target.readMoreProjectDescription = Utils.findRequiredViewAsType(source, R.id.readMoreProjectDescription, "field 'readMoreProjectDescription'", RealEstateProjectReadMoreView.class);
    target.projectLocation = Utils.findRequiredViewAsType(source, R.id.projectLocation, "field 'projectLocation'", RealEstateProjectDetailHeadingDescriptionArrowView.class);
    target.projectAmenities = Utils.findRequiredViewAsType(source, R.id.projectAmenities, "field 'projectAmenities'", RealEstateProjectDetailAmenitiesView.class);
    target.projectParams = Utils.findRequiredViewAsType(source, R.id.projectParams, "field 'projectParams'", RealEstateProjectDetailHeadingDescriptionArrowView.class);
    target.projectAboutBuilder = Utils.findRequiredViewAsType(source, R.id.projectAboutBuilder, "field 'projectAboutBuilder'", RealEstateProjectDetailHeadingDescriptionArrowView.class);
    target.projectBankApprovals = Utils.findRequiredViewAsType(source, R.id.projectBankApprovals, "field 'projectBankApprovals'", RealEstateProjectDetailHeadingListView.class);
    target.projectDisclaimerView = Utils.findRequiredViewAsType(source, R.id.projectDisclaimerView, "field 'projectDisclaimerView'", RealEstateProjectDetailDisclaimerView.class);
    target.projectDetailScrollView = Utils.findRequiredViewAsType(source, R.id.projectDetailScrollView, "field 'projectDetailScrollView'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", DefaultEmptyView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.imageContainer, "field 'imageContainer'", RelativeLayout.class);
    target.realEstateEnquireNow = Utils.findRequiredViewAsType(source, R.id.realEstateEnquireNow, "field 'realEstateEnquireNow'", LinearLayout.class);
    // The enquire view is fetched once as a plain View and then cast, so the fragment field, the
    // saved enquireNowView and the listener all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.enquireNow, "field 'enquireNow' and method 'onEnquireNowClicked'");
    target.enquireNow = Utils.castView(view, R.id.enquireNow, "field 'enquireNow'", TextView.class);
    enquireNowView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap calls onEnquireNowClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEnquireNowClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Unlike the others this lookup is optional: when the layout has no photo_count view the field
    // is set to null instead of throwing, so fragment code must allow for null.
    target.photoCount = Utils.findOptionalViewAsType(source, R.id.photo_count, "field 'photoCount'", TextView.class);
    // Separators are bound as plain View with no class check, since the fields take the View
    // returned by the lookup directly.
    target.viewSeperatorFloorPlan = Utils.findRequiredView(source, R.id.viewSeperatorFloorPlan, "field 'viewSeperatorFloorPlan'");
    target.viewSeperatorLocation = Utils.findRequiredView(source, R.id.viewSeperatorLocation, "field 'viewSeperatorLocation'");
    target.viewSeperatorAmenities = Utils.findRequiredView(source, R.id.viewSeperatorAmenities, "field 'viewSeperatorAmenities'");
    target.viewSeperatorProjectParams = Utils.findRequiredView(source, R.id.viewSeperatorProjectParams, "field 'viewSeperatorProjectParams'");
    target.viewSeperatorAboutBuilder = Utils.findRequiredView(source, R.id.viewSeperatorAboutBuilder, "field 'viewSeperatorAboutBuilder'");
    target.viewSeperatorBankApprovals = Utils.findRequiredView(source, R.id.viewSeperatorBankApprovals, "field 'viewSeperatorBankApprovals'");
    target.viewSeperatorDisclaimer = Utils.findRequiredView(source, R.id.viewSeperatorDisclaimer, "field 'viewSeperatorDisclaimer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before touching anything else, so a second
    // call sees null and throws IllegalStateException instead of clearing twice.
    RealEstateProjectDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views can
    // be collected when the fragment outlives its view.
    target.realEstateProjectDetailCoordinator = null;
    target.projectImagesGalleryView = null;
    target.approvedBy = null;
    target.realEstateProjectCollapsingToolbarLayout = null;
    target.projectTitleInfo = null;
    target.realEstateProjectDetailContainer = null;
    target.projectDisplayParams = null;
    target.projectFloorPlansView = null;
    target.projectHighlights = null;
    target.projectDescription = null;
    target.readMoreProjectDescription = null;
    target.projectLocation = null;
    target.projectAmenities = null;
    target.projectParams = null;
    target.projectAboutBuilder = null;
    target.projectBankApprovals = null;
    target.projectDisclaimerView = null;
    target.projectDetailScrollView = null;
    target.emptyView = null;
    target.imageContainer = null;
    target.realEstateEnquireNow = null;
    target.enquireNow = null;
    target.toolbar = null;
    target.photoCount = null;
    target.viewSeperatorFloorPlan = null;
    target.viewSeperatorLocation = null;
    target.viewSeperatorAmenities = null;
    target.viewSeperatorProjectParams = null;
    target.viewSeperatorAboutBuilder = null;
    target.viewSeperatorBankApprovals = null;
    target.viewSeperatorDisclaimer = null;

    // The anonymous click listener captured the fragment, so it is removed from the view here;
    // otherwise the view would keep the fragment reachable.
    enquireNowView.setOnClickListener(null);
    enquireNowView = null;
  }
}
