/*
 * ButterKnife binding for MyAdsPublishedAdView: the constructor looks up each child view by id in
 * source and stores it in the matching field of target, and unbind clears them all. The quoted
 * field names appear only in the error raised when a required view is missing or has the wrong
 * type. unbind can run once, and a second call throws IllegalStateException because target is
 * already null.
 */
package olx.com.delorean.view.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.RoundedImageView;

public class MyAdsPublishedAdView_ViewBinding implements Unbinder {

  private MyAdsPublishedAdView target;

  /**
   * ButterKnife.bind(this) in initView reaches this constructor with the view as both target and
   * source, so every id must exist in the inflated layout.
   */
  public MyAdsPublishedAdView_ViewBinding(MyAdsPublishedAdView target, View source) {
    this.target = target;

    target.dates = Utils.findRequiredViewAsType(source, R.id.ad_dates, "field 'dates'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'image'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'title'", TextView.class);
    target.specs = Utils.findRequiredViewAsType(source, R.id.ad_specs, "field 'specs'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.ad_price, "field 'price'", TextView.class);
    // The separator and status flag are looked up as plain Views because only their background
    // colour is set.
    target.viewsLikesSeparator = Utils.findRequiredView(source, R.id.views_likes_separator,
            "field 'viewsLikesSeparator'");
    target.viewsIcon = Utils.findRequiredViewAsType(source, R.id.ad_views_icon, "field 'viewsIcon'", ImageView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.ad_views, "field 'views'", TextView.class);
    target.likesIcon = Utils.findRequiredViewAsType(source, R.id.ad_likes_icon, "field 'likesIcon'", ImageView.class);
    target.likes = Utils.findRequiredViewAsType(source, R.id.ad_likes, "field 'likes'", TextView.class);
    target.statusBadgePrimary = Utils.findRequiredViewAsType(source, R.id.status_badge_primary, "field 'statusBadgePrimary'", TextView.class);
    target.statusBadgeSecondary = Utils.findRequiredViewAsType(source, R.id.status_badge_secondary, "field 'statusBadgeSecondary'", TextView.class);
    target.touchpointContainer = Utils.findRequiredViewAsType(source, R.id.touchpoint_container, "field 'touchpointContainer'", FrameLayout.class);
    target.rcNudgeView = Utils.findRequiredViewAsType(source, R.id.posting_nudge, "field 'rcNudgeView'", PostingNudgeView.class);
    target.statusFlag = Utils.findRequiredView(source, R.id.status_flag, "field 'statusFlag'");
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a repeated unbind fails fast instead
    // of clearing again.
    MyAdsPublishedAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the outer view's references to its child views.
    target.dates = null;
    target.menuBtn = null;
    target.image = null;
    target.title = null;
    target.specs = null;
    target.price = null;
    target.viewsLikesSeparator = null;
    target.viewsIcon = null;
    target.views = null;
    target.likesIcon = null;
    target.likes = null;
    target.statusBadgePrimary = null;
    target.statusBadgeSecondary = null;
    target.touchpointContainer = null;
    target.rcNudgeView = null;
    target.statusFlag = null;
  }
}
