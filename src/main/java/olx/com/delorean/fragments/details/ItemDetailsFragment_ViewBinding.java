/*
 * Binds the views of ItemDetailsFragment's layout to its fields through ButterKnife and clears
 * them on unbind. It follows the same pattern as the V2 binding, but with the older view types and
 * a smaller field set. The constructor resolves each id under the source view. Unbind drops the
 * target once and nulls every bound field.
 */
package olx.com.delorean.fragments.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.advertising.baxterandroid.ui.BaxterAdView;
import com.norravia.pk.R;

import olx.com.delorean.view.ItemDetailHeaderView;
import olx.com.delorean.view.ProgressBarWithDescriptionView;
import olx.com.delorean.view.ad.AdRecommendationView;
import olx.com.delorean.view.ad.details.AdInfoView;
import olx.com.delorean.view.ad.details.GalleryView;
import olx.com.delorean.view.ad.details.MapLocationView;
import olx.com.delorean.view.ad.details.ProfileView;

public class ItemDetailsFragment_ViewBinding implements Unbinder {
  private ItemDetailsFragment target;

  /**
   * Required lookups throw when the id is missing under source or the view has another type, and
   * the quoted field name appears in the message. Fields assigned before the failure keep their
   * values.
   */
  public ItemDetailsFragment_ViewBinding(ItemDetailsFragment target, View source) {
    this.target = target;

    target.galleryView = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'galleryView'", GalleryView.class);
    // adInfoView, itemDetailHeaderView, adRecommendationView and photoCount are optional lookups
    // and end up null when absent from the layout.
    target.adInfoView = Utils.findOptionalViewAsType(source, R.id.ad_info_view, "field 'adInfoView'", AdInfoView.class);
    target.itemDetailHeaderView = Utils.findOptionalViewAsType(source, R.id.item_details_ad_header, "field 'itemDetailHeaderView'", ItemDetailHeaderView.class);
    target.adRecommendationView = Utils.findOptionalViewAsType(source, R.id.ad_recommendation_view, "field 'adRecommendationView'", AdRecommendationView.class);
    target.baxterAdViewTop = Utils.findRequiredViewAsType(source, R.id.baxter_ad_container_top, "field 'baxterAdViewTop'", BaxterAdView.class);
    target.baxterAdViewMiddle = Utils.findRequiredViewAsType(source, R.id.baxter_ad_container_middle, "field 'baxterAdViewMiddle'", BaxterAdView.class);
    target.baxterAdViewBottom = Utils.findRequiredViewAsType(source, R.id.baxter_ad_container_bottom, "field 'baxterAdViewBottom'", BaxterAdView.class);
    // Bound as an untyped View, so no class check applies to this id.
    target.reportAdView = Utils.findRequiredView(source, R.id.report_ad_view, "field 'reportAdView'");
    target.adIdText = Utils.findRequiredViewAsType(source, R.id.ad_id_text, "field 'adIdText'", TextView.class);
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_card, "field 'profileView'", ProfileView.class);
    target.photoCount = Utils.findOptionalViewAsType(source, R.id.photo_count, "field 'photoCount'", TextView.class);
    // Here the map id is bound as MapLocationView in a field named mapView, unlike mapLocationView
    // in the V2 binding.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapLocationView.class);
    // mainLayout is the CoordinatorLayout with id item_details_container, not a RelativeLayout as
    // in V2.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.item_details_container, "field 'mainLayout'", CoordinatorLayout.class);
    target.relativeContainer = Utils.findRequiredViewAsType(source, R.id.relative_container, "field 'relativeContainer'", RelativeLayout.class);
    target.progressBarWithDescriptionView = Utils.findRequiredViewAsType(source, R.id.progress_bar_description_view, "field 'progressBarWithDescriptionView'",
        ProgressBarWithDescriptionView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ItemDetailsFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same sixteen fields the constructor set, so the fragment holds no view references
    // after unbind.
    target.galleryView = null;
    target.adInfoView = null;
    target.itemDetailHeaderView = null;
    target.adRecommendationView = null;
    target.baxterAdViewTop = null;
    target.baxterAdViewMiddle = null;
    target.baxterAdViewBottom = null;
    target.reportAdView = null;
    target.adIdText = null;
    target.profileView = null;
    target.photoCount = null;
    target.mapView = null;
    target.mainLayout = null;
    target.relativeContainer = null;
    target.progressBarWithDescriptionView = null;
    target.emptyView = null;
  }
}
