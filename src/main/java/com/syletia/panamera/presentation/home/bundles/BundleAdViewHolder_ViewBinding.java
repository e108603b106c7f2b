/*
 * Looks up fourteen child views of an ad list item by resource id and stores them in the holder's
 * fields, then clears those fields again on unbind. The constructor binds every view at once, so
 * the layout passed as source must contain all of these ids. A lookup throws, naming the quoted
 * field, if its view is missing or has the wrong type. The binding keeps the holder in its target
 * field until unbind, which may be called only once.
 */
package com.syletia.panamera.presentation.home.bundles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.ad.AdFavView;

public final class BundleAdViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. Unbind sets it to null to mark the binding as cleared.
   */
  private BundleAdViewHolder target;

  public BundleAdViewHolder_ViewBinding(BundleAdViewHolder target, View source) {
    this.target = target;

    target.adImage = Utils.findRequiredViewAsType(source, R.id.item_ad_image, "field 'adImage'", ImageView.class);
    target.txtAdTitle = Utils.findRequiredViewAsType(source, R.id.item_ad_title, "field 'txtAdTitle'", TextView.class);
    target.txtAdPrice = Utils.findRequiredViewAsType(source, R.id.item_ad_price, "field 'txtAdPrice'", TextView.class);
    target.txtAdHeader = Utils.findRequiredViewAsType(source, R.id.item_ad_header, "field 'txtAdHeader'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.item_details_ad_location, "field 'txtLocation'", TextView.class);
    target.adFavView = Utils.findRequiredViewAsType(source, R.id.item_ad_fav_button, "field 'adFavView'", AdFavView.class);
    target.categoryNameView = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryNameView'", TextView.class);
    target.spellNameView = Utils.findRequiredViewAsType(source, R.id.spell, "field 'spellNameView'", TextView.class);
    // Bound as a plain View without a type check, so a view of any class is accepted for this id.
    target.spellView = Utils.findRequiredView(source, R.id.spell_version, "field 'spellView'");
    target.featuredLabel = Utils.findRequiredViewAsType(source, R.id.featured_label, "field 'featuredLabel'", TextView.class);
    target.locationPin = Utils.findRequiredViewAsType(source, R.id.location_pin, "field 'locationPin'", ImageView.class);
    target.inspectedTag = Utils.findRequiredViewAsType(source, R.id.inspectedTag, "field 'inspectedTag'", ImageView.class);
    target.ivVerifiedUser = Utils.findRequiredViewAsType(source, R.id.ivVerifiedUser, "field 'ivVerifiedUser'", ImageView.class);
    target.llTagsHolder = Utils.findRequiredViewAsType(source, R.id.llTagsHolder, "field 'llTagsHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BundleAdViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be released while the holder object itself may still
    // be kept.
    target.adImage = null;
    target.txtAdTitle = null;
    target.txtAdPrice = null;
    target.txtAdHeader = null;
    target.txtLocation = null;
    target.adFavView = null;
    target.categoryNameView = null;
    target.spellNameView = null;
    target.spellView = null;
    target.featuredLabel = null;
    target.locationPin = null;
    target.inspectedTag = null;
    target.ivVerifiedUser = null;
    target.llTagsHolder = null;
  }
}
