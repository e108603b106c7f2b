/*
 * Binds the views of ItemDetailsFragmentV2's inflated layout to the fragment's fields with
 * ButterKnife, and clears them again in unbind. The constructor looks up each id under the given
 * source view and assigns the cast result. Unbind nulls the same fields so the fragment keeps no
 * view references once its view is gone. Each binding object serves one fragment for one
 * construction and at most one successful unbind.
 */
package olx.com.delorean.fragments.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.advertising.baxterandroid.ui.BaxterAdView;
import com.norravia.pk.R;

import olx.com.delorean.view.ProgressBarWithDescriptionView;
import olx.com.delorean.view.ad.AdRecommendationView;
import olx.com.delorean.view.ad.details.DescriptionViewV2;
import olx.com.delorean.view.ad.details.DetailsView;
import olx.com.delorean.view.ad.details.FeaturesView;
import olx.com.delorean.view.ad.details.GalleryThumbnailView;
import olx.com.delorean.view.ad.details.GalleryView;
import olx.com.delorean.view.ad.details.MapLocationViewV2;
import olx.com.delorean.view.ad.details.ProfileViewV2;
import olx.com.delorean.view.ad.details.damage_report.DamageReportView;
import olx.com.delorean.view.ad.details.technicalreport.TechnicalReportViewV2;

public class ItemDetailsFragmentV2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null, and that is how a second unbind is detected.
   */
  private ItemDetailsFragmentV2 target;

  /**
   * The source must be the root view that contains every required id below. The lookups run in
   * order, and the first missing required view or wrong type throws an exception naming the field
   * from the quoted description. Fields assigned before that point keep their values.
   */
  public ItemDetailsFragmentV2_ViewBinding(ItemDetailsFragmentV2 target, View source) {
    this.target = target;

    target.galleryView = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'galleryView'", GalleryView.class);
    target.galleryThumbnailView = Utils.findRequiredViewAsType(source, R.id.gallery_thumbnail_view, "field 'galleryThumbnailView'",
        GalleryThumbnailView.class);
    target.featuresView = Utils.findRequiredViewAsType(source, R.id.featuresView, "field 'featuresView'", FeaturesView.class);
    // Optional lookups: itemDetailHeaderView and adRecommendationView stay null when the layout
    // has no such id, so the fragment has to null-check them. photoCount below is handled the same
    // way.
    target.itemDetailHeaderView = Utils.findOptionalViewAsType(source, R.id.item_details_ad_header, "field 'itemDetailHeaderView'", ItemDetailHeaderViewV2.class);
    target.adRecommendationView = Utils.findOptionalViewAsType(source, R.id.ad_recommendation_view, "field 'adRecommendationView'", AdRecommendationView.class);
    target.baxterAdViewTop = Utils.findRequiredViewAsType(source, R.id.baxter_ad_container_top, "field 'baxterAdViewTop'", BaxterAdView.class);
    target.baxterAdViewMiddle = Utils.findRequiredViewAsType(source, R.id.baxter_ad_container_middle, "field 'baxterAdViewMiddle'", BaxterAdView.class);
    target.baxterAdViewBottom = Utils.findRequiredViewAsType(source, R.id.baxter_ad_container_bottom, "field 'baxterAdViewBottom'", BaxterAdView.class);
    // Bound as a plain View with no type check, so any widget with this id is accepted.
    target.reportAdView = Utils.findRequiredView(source, R.id.report_ad_view, "field 'reportAdView'");
    target.adIdText = Utils.findRequiredViewAsType(source, R.id.ad_id_text, "field 'adIdText'", TextView.class);
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_card, "field 'profileView'", ProfileViewV2.class);
    // The id map is bound as MapLocationViewV2 here. A layout that puts another view type under
    // that id fails at this line.
    target.mapLocationView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapLocationView'", MapLocationViewV2.class);
    target.photoCount = Utils.findOptionalViewAsType(source, R.id.photo_count, "field 'photoCount'", TextView.class);
    target.relativeContainer = Utils.findRequiredViewAsType(source, R.id.relative_container, "field 'relativeContainer'", LinearLayout.class);
    target.progressBarWithDescriptionView = Utils.findRequiredViewAsType(source, R.id.progress_bar_description_view, "field 'progressBarWithDescriptionView'",
        ProgressBarWithDescriptionView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", FrameLayout.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'descriptionView'", DescriptionViewV2.class);
    target.detailsView = Utils.findRequiredViewAsType(source, R.id.detailsView, "field 'detailsView'", DetailsView.class);
    target.technicalReport = Utils.findRequiredViewAsType(source, R.id.technical_report, "field 'technicalReport'", TechnicalReportViewV2.class);
    target.damageReportView = Utils.findRequiredViewAsType(source, R.id.damage_report, "field 'damageReportView'", DamageReportView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rlAdId = Utils.findRequiredViewAsType(source, R.id.rlAdId, "field 'rlAdId'", RelativeLayout.class);
    // mainLayout comes from the id rlMainContainer and must be a RelativeLayout in this layout.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.rlMainContainer, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemDetailsFragmentV2 target = this.target;
    // Calling unbind a second time throws instead of silently re-nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind hit the check
    // above.
    this.target = null;

    // All 23 fields set in the constructor are nulled here, optional ones included. A field added
    // to one list needs adding to the other.
    target.galleryView = null;
    target.galleryThumbnailView = null;
    target.featuresView = null;
    target.itemDetailHeaderView = null;
    target.adRecommendationView = null;
    target.baxterAdViewTop = null;
    target.baxterAdViewMiddle = null;
    target.baxterAdViewBottom = null;
    target.reportAdView = null;
    target.adIdText = null;
    target.profileView = null;
    target.mapLocationView = null;
    target.photoCount = null;
    target.relativeContainer = null;
    target.progressBarWithDescriptionView = null;
    target.emptyView = null;
    target.descriptionView = null;
    target.detailsView = null;
    target.technicalReport = null;
    target.damageReportView = null;
    target.nestedScrollView = null;
    target.rlAdId = null;
    target.mainLayout = null;
  }
}
